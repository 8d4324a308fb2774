package com.zenmerex.eidwishesimages2023;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Test helpers: moves from one screen to the next as Android would. */
class Screens {

    /** Starts the activity that {@code from} asked for last, after checking it is {@code type}. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands {@code picker}'s result back to {@code caller}, which started it for a result. */
    static void returnResult(Activity caller, Activity picker) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(picker.getClass().getName(), request.getComponent().getClassName());
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
