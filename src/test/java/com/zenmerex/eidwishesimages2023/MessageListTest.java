/*
 * Follows the message path from the menu: option1 or option2 opens messageListActivity with that
 * category's messages, and tapping a row's text opens MessageDetailActivity on the same message.
 * The second test pushes the detail screen's previous and next buttons past both ends of a
 * three-message list.
 */
package com.zenmerex.eidwishesimages2023;

import static org.junit.Assert.assertEquals;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    @Test
    public void option1ListsCat1AndATappedMessageOpensOnTheDetailScreen() {
        optionActivity menu = Robolectric.buildActivity(optionActivity.class).setup().get();
        menu.findViewById(R.id.option1).performClick();
        messageListActivity list = Screens.next(menu, messageListActivity.class);
        assertEquals(menu.getString(R.string.option1), Screens.text(list, R.id.title));

        ListView listView = list.findViewById(R.id.messageList);
        ListAdapter rows = listView.getAdapter();
        assertEquals(3, rows.getCount());
        View row = rows.getView(1, null, listView);
        // Option1's rows carry the opt_img1 icon, checked here on row 1.
        assertEquals(R.drawable.opt_img1, Screens.imageOf(row.findViewById(R.id.listicon)));
        String tapped = ((TextView) row.findViewById(R.id.text1)).getText().toString();
        // The tap goes to the row's lineatText view, which starts the detail screen.
        row.findViewById(R.id.lineatText).performClick();

        MessageDetailActivity detail = Screens.next(list, MessageDetailActivity.class);
        assertEquals(menu.getString(R.string.option1), Screens.text(detail, R.id.title));
        // The detail screen shows the tapped row's text, so the index passed as MsgId matches the
        // row.
        assertEquals(tapped, Screens.text(detail, R.id.message));
    }

    @Test
    public void previousAndNextStopAtTheEndsOfTheList() {
        optionActivity menu = Robolectric.buildActivity(optionActivity.class).setup().get();
        menu.findViewById(R.id.option2).performClick();
        messageListActivity list = Screens.next(menu, messageListActivity.class);
        ListView listView = list.findViewById(R.id.messageList);
        ListAdapter rows = listView.getAdapter();
        rows.getView(0, null, listView).findViewById(R.id.lineatText).performClick();
        MessageDetailActivity detail = Screens.next(list, MessageDetailActivity.class);

        // Previous at index 0 must leave the first message on screen.
        detail.findViewById(R.id.btn_previous).performClick();
        assertEquals(Html.fromHtml(rows.getItem(0).toString()).toString(), Screens.text(detail, R.id.message));
        // Three nexts from index 0 would reach 3, past the end; the third is ignored, so the last
        // message, index 2, stays.
        for (int i = 0; i < 3; i++) detail.findViewById(R.id.btn_next).performClick();
        assertEquals(Html.fromHtml(rows.getItem(2).toString()).toString(), Screens.text(detail, R.id.message));
    }
}
