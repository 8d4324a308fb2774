/*
 * Builds a greeting screen from three intent extras: the title, the database name and the category
 * id. onCreate shows the first image of GreetingsArray and the category's first message. Either
 * one can then be swapped by starting GreetingGrid or smsSelectActivity for a result.
 * onActivityResult tells the two answers apart by PICK_IMAGE and PICK_SMS and updates only the
 * matching view. The database is opened just to read the messages and is closed at once.
 */
package com.zenmerex.eidwishesimages2023;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmerex.appClasses.AddMob;
import com.zenmerex.appClasses.GreetingsArray;
import com.zenmerex.appClasses.dbHelper;

/**
 * A greeting image with a message of the category on it. The image comes from GreetingGrid, the
 * message from smsSelectActivity, both started for a result.
 */
public class GreetingGenratorActivity extends AppCompatActivity {

    /**
     * Request codes for startActivityForResult; they must stay distinct, since onActivityResult
     * picks the view to update by them alone.
     */
    private static final int PICK_IMAGE = 1;
    private static final int PICK_SMS = 2;
    private ImageView greetingImage;
    private TextView greetingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting_genrator);
        getSupportActionBar().hide();

        new AddMob(this, findViewById(R.id.adView)).bannerAdd();

        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("CatType"));
        String dbName = getIntent().getStringExtra("dbName");
        String catId = getIntent().getStringExtra("CatId");

        greetingImage = findViewById(R.id.greetingImage);
        greetingImage.setImageResource(GreetingsArray.jokesGreetings[0]);

        dbHelper appDbHelper = new dbHelper(this, dbName);
        appDbHelper.open_database();
        greetingText = findViewById(R.id.greetingText);
        // Expects the category to have at least one message: element 0 of getMessage's list is the
        // starting text, rendered as HTML.
        greetingText.setText(Html.fromHtml(appDbHelper.getMessage(catId).get(0)));
        appDbHelper.close_database();

        findViewById(R.id.btn_image).setOnClickListener(view ->
                startActivityForResult(new Intent(this, GreetingGrid.class), PICK_IMAGE));
        findViewById(R.id.btn_sms).setOnClickListener(view -> {
            Intent intent = new Intent(this, smsSelectActivity.class);
            intent.putExtra("CatId", catId);
            intent.putExtra("dbName", dbName);
            startActivityForResult(intent, PICK_SMS);
        });
        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no intent, leaves both the image and the text as
        // they were.
        if (resultCode != RESULT_OK || data == null) return;
        // GreetingGrid's back returns RESULT_OK without a position; the image then stays.
        if (requestCode == PICK_IMAGE && data.hasExtra("position")) {
            greetingImage.setImageResource(GreetingsArray.jokesGreetings[data.getIntExtra("position", 0)]);
        } else if (requestCode == PICK_SMS) {
            greetingText.setText(Html.fromHtml(data.getStringExtra("sms")));
        }
    }
}
