/*
 * Checks the state after launching the menu screen: MyApplication ran and copied the database, the
 * menu and its banner are set up, and two menu options open their screens.
 */
package com.zenmerex.eidwishesimages2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;

import com.zenmerex.appClasses.GreetingsArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Each test gets its own menu, since JUnit builds a new instance of the class for each test
     * method.
     */
    private final optionActivity menu = Robolectric.buildActivity(optionActivity.class).setup().get();

    @Test
    public void startsIntoTheMenuWithTheDatabaseCopied() {
        assertTrue(menu.getApplication() instanceof MyApplication);
        // The copy sits in the app's files directory under databases/; a non-empty file shows that
        // create_database ran before the first screen.
        assertTrue(new File(menu.getFilesDir(), "databases/" + menu.getString(R.string.app_db)).length() > 0);
        assertEquals(menu.getString(R.string.option1), Screens.text(menu, R.id.option1));
        assertEquals(menu.getString(R.string.banner_id), menu.findViewById(R.id.adView).getContentDescription());
    }

    @Test
    public void option12OpensTheMoreAppsLink() {
        menu.findViewById(R.id.option12).performClick();
        // getNextStartedActivity removes the intent it returns, so each test reads what its own
        // click started.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(menu.getString(R.string.more_app_link)), intent.getData());
    }

    @Test
    public void option4OpensTheGreetingGrid() {
        menu.findViewById(R.id.option4).performClick();
        GreetingGrid grid = Screens.next(menu, GreetingGrid.class);
        assertEquals(GreetingsArray.jokesGreetings.length, ((GridView) grid.findViewById(R.id.imgGrid)).getAdapter().getCount());
    }
}
