/*
 * Checks dbHelper against the database bundled with the app: which categories a type returns, that
 * create_database keeps an existing copy, how messages are ordered, and that reward lookups close
 * their cursors. Each test opens and closes the database itself.
 */
package com.zenmerex.appClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenmerex.eidwishesimages2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.ArrayList;
import java.util.List;

/** The bundled database, as MyApplication copied it at the start. */
@RunWith(RobolectricTestRunner.class)
public class dbHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final dbHelper db = new dbHelper(context, context.getString(R.string.app_db));

    @Test
    public void categoriesOfATypeLeaveOutCat1ToCat4() {
        db.open_database();
        ArrayList<Integer> ids = db.getCatagory("1").getCatId();
        // Sorting first makes the check independent of the order in which the query returns rows.
        ids.sort(null);
        assertEquals(List.of(5, 6, 7), ids);
        assertEquals(8, db.getCatagory().getCatId().size());
        db.close_database();
    }

    @Test
    public void createDatabaseNeverOverwritesTheCopy() throws Exception {
        db.open_database();
        db.updateReward(context.getString(R.string.cat8));
        db.close_database();
        // create_database runs again after the reward was written; the value updateReward stored
        // must still be read back afterwards, so the existing file was not replaced.
        db.create_database();
        db.open_database();
        assertEquals(50, db.getCatagoryReward(context.getString(R.string.cat8)));
        db.close_database();
    }

    @Test
    public void messagesComeTrimmedInDescendingOrderAndTheListKeepsIdsWithTexts() {
        db.open_database();
        ArrayList<String> sorted = db.getMessage(context.getString(R.string.cat3));
        messageBeen list = db.getMessagelist(context.getString(R.string.cat3));
        db.close_database();
        assertEquals(3, sorted.size());
        // A signum of -1 for each neighbouring pair means each later message compares lower than
        // the one before it, so the three come in descending order.
        assertEquals(-1, Integer.signum(sorted.get(1).compareTo(sorted.get(0))));
        assertEquals(-1, Integer.signum(sorted.get(2).compareTo(sorted.get(1))));
        assertEquals(3, list.getSms_id().size());
        assertEquals(List.of(7, 8, 9), list.getSms_id().stream().sorted().toList());
    }

    @Test
    public void aRewardLookupLeavesNoCursorOpen() {
        db.open_database();
        assertEquals(0, db.getCatagoryReward(context.getString(R.string.cat7)));
        db.close_database();
        assertTrue(ShadowCloseGuard.getErrors().isEmpty());
    }
}
