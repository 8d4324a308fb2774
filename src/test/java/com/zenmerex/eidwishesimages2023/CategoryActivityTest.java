/*
 * Exercises CategoryActivity, opened from the menu's option9. It covers the eight category rows,
 * the lock dialog of a locked row and both of its buttons, opening the generator from an unlocked
 * row, and the back controls. Locked state is read straight from the database with rewardOfCat7,
 * so each test can tell whether the reward was stored.
 */
package com.zenmerex.eidwishesimages2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.zenmerex.appClasses.dbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    // Rows come in the database's order: cat1 to cat8; cat7 and cat8 are locked.
    private static final int LOCKED_CAT7 = 6;

    private CategoryActivity openCategories() {
        optionActivity menu = Robolectric.buildActivity(optionActivity.class).setup().get();
        menu.findViewById(R.id.option9).performClick();
        CategoryActivity categories = Screens.next(menu, CategoryActivity.class);
        // The rows are read, and the database is closed again.
        for (Throwable unclosed : ShadowCloseGuard.getErrors()) {
            // Other unclosed resources are allowed; only a recorded stack trace that mentions
            // SQLite fails the test.
            assertFalse(Log.getStackTraceString(unclosed).contains("SQLite"));
        }
        return categories;
    }

    /**
     * Builds the row view straight from the adapter, with no convert view, so its clicks and
     * images can be checked without laying out the list.
     */
    private static View row(CategoryActivity categories, int position) {
        ListView list = categories.findViewById(R.id.categoryList);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Confirms that the row shows the lock image before the tap, then returns the dialog the tap
     * raised with the lock_1 message.
     */
    private static AlertDialog tapLockedRow(CategoryActivity categories) {
        View row = row(categories, LOCKED_CAT7);
        assertEquals(R.drawable.lock, Screens.imageOf(row.findViewById(R.id.imageView)));
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(categories.getString(R.string.lock_1), shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    /**
     * Opens a connection of its own, so the value read is what is stored in the database, not what
     * the screen shows.
     */
    private static int rewardOfCat7(CategoryActivity categories) {
        dbHelper db = new dbHelper(categories, categories.getString(R.string.app_db));
        db.open_database();
        int reward = db.getCatagoryReward(categories.getString(R.string.cat7));
        db.close_database();
        return reward;
    }

    @Test
    public void confirmWatchesTheRewardedAdThenUnlocksAndOpensTheGenerator() {
        CategoryActivity categories = openCategories();
        assertEquals(8, ((ListView) categories.findViewById(R.id.categoryList)).getAdapter().getCount());
        tapLockedRow(categories).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The rewarded ad's load result is posted to the main looper. Idling it runs the load
        // callback, the reward, the database update and the start of the generator.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(rewardOfCat7(categories) != 0);
        // peekNextStartedActivity leaves the intent in place, so Screens.next can still take it
        // below.
        Intent started = shadowOf(categories).peekNextStartedActivity();
        assertEquals(categories.getString(R.string.cat7), started.getStringExtra("CatId"));
        assertEquals(categories.getString(R.string.app_db), started.getStringExtra("dbName"));
        GreetingGenratorActivity generator = Screens.next(categories, GreetingGenratorActivity.class);
        assertEquals("Love", Screens.text(generator, R.id.title));
        // A freshly opened category screen reads the stored reward again, so cat7 now shows the
        // arrow instead of the lock.
        assertEquals(R.drawable.btn_arrow, Screens.imageOf(row(openCategories(), LOCKED_CAT7).findViewById(R.id.imageView)));
    }

    @Test
    public void cancelLeavesTheCategoryLocked() {
        CategoryActivity categories = openCategories();
        tapLockedRow(categories).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, rewardOfCat7(categories));
        // After cancel the reward stays 0 and no screen was started.
        assertNull(shadowOf(categories).getNextStartedActivity());
    }

    @Test
    public void anUnlockedRowOpensTheGeneratorAndBackClosesTheScreen() {
        CategoryActivity categories = openCategories();
        row(categories, 0).performClick();
        GreetingGenratorActivity generator = Screens.next(categories, GreetingGenratorActivity.class);
        assertEquals("Eid Mubarak Wishes", Screens.text(generator, R.id.title));

        categories.onBackPressed();
        assertTrue(categories.isFinishing());
    }

    @Test
    public void theBackButtonClosesTheScreenOnReleaseNotOnACancelledTouch() {
        CategoryActivity categories = openCategories();
        View back = categories.findViewById(R.id.btn_back);
        // A press followed by a cancel must not count as a click, while a press and a release
        // must; this ties the close to the release.
        back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        assertFalse(categories.isFinishing());

        back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(categories.isFinishing());
    }
}
