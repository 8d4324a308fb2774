/*
 * Walks the generator screen through its two pickers: images from GreetingGrid and messages from
 * smsSelectActivity. Each picker is built from the intent the generator started for a result and
 * answered with Screens.returnResult. Also checks GreetingGrid's sample-size arithmetic on its
 * own.
 */
package com.zenmerex.eidwishesimages2023;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.zenmerex.appClasses.GreetingsArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GreetingGenratorTest {

    private GreetingGenratorActivity openGenerator() {
        optionActivity menu = Robolectric.buildActivity(optionActivity.class).setup().get();
        menu.findViewById(R.id.option9).performClick();
        CategoryActivity categories = Screens.next(menu, CategoryActivity.class);
        ListView list = categories.findViewById(R.id.categoryList);
        // Row 1 is an unlocked category, so the click goes straight to the generator with no
        // dialog.
        list.getAdapter().getView(1, null, list).performClick();
        return Screens.next(categories, GreetingGenratorActivity.class);
    }

    @Test
    public void theGridsPositionChangesTheImageAndItsBackKeepsIt() {
        GreetingGenratorActivity generator = openGenerator();
        ImageView image = generator.findViewById(R.id.greetingImage);
        assertEquals(GreetingsArray.jokesGreetings[0], Screens.imageOf(image));

        generator.findViewById(R.id.btn_image).performClick();
        // peekNextStartedActivityForResult keeps the request in place; returnResult later takes it
        // and checks it against the grid's class.
        GreetingGrid grid = Robolectric.buildActivity(GreetingGrid.class, shadowOf(generator).peekNextStartedActivityForResult().intent).setup().get();
        GridView cells = grid.findViewById(R.id.imgGrid);
        // Clicking cell 2 sets the grid's result to position 2, so the generator must then show
        // jokesGreetings[2].
        cells.performItemClick(cells.getAdapter().getView(2, null, cells), 2, 0);
        Screens.returnResult(generator, grid);
        assertEquals(GreetingsArray.jokesGreetings[2], Screens.imageOf(image));

        generator.findViewById(R.id.btn_image).performClick();
        grid = Robolectric.buildActivity(GreetingGrid.class, shadowOf(generator).peekNextStartedActivityForResult().intent).setup().get();
        // The grid's back answers without a position, so the image picked before must stay.
        grid.findViewById(R.id.btn_back).performClick();
        Screens.returnResult(generator, grid);
        assertEquals(GreetingsArray.jokesGreetings[2], Screens.imageOf(image));
    }

    @Test
    public void aMessageChosenInThePickerShowsOnTheGreeting() {
        GreetingGenratorActivity generator = openGenerator();
        generator.findViewById(R.id.btn_sms).performClick();
        smsSelectActivity picker = Robolectric.buildActivity(smsSelectActivity.class, shadowOf(generator).peekNextStartedActivityForResult().intent).setup().get();
        ListView list = picker.findViewById(R.id.smsList);
        assertEquals(3, list.getAdapter().getCount());
        // The starting text is the category's first message, compared as rendered HTML text, since
        // the view holds the rendered form.
        assertEquals(Html.fromHtml(list.getAdapter().getItem(0).toString()).toString(), Screens.text(generator, R.id.greetingText));

        String chosen = list.getAdapter().getItem(2).toString();
        View row = list.getAdapter().getView(2, null, list);
        // The row's detail button hands that row's text back as the picker's result.
        row.findViewById(R.id.btnsmsDetail).performClick();
        Screens.returnResult(generator, picker);
        assertEquals(Html.fromHtml(chosen).toString(), Screens.text(generator, R.id.greetingText));
    }

    @Test
    public void inSampleSizeHalvesOnlyImagesLargerThanAsked() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 1000;
        options.outHeight = 800;
        // A 1000 by 800 image asked for at 120 by 120 is shrunk by 4, while a 100 by 80 one,
        // already smaller than asked, keeps a factor of 1.
        assertEquals(4, GreetingGrid.calculateInSampleSize(options, 120, 120));
        options.outWidth = 100;
        options.outHeight = 80;
        assertEquals(1, GreetingGrid.calculateInSampleSize(options, 120, 120));
    }
}
