/*
 * Acts as a menu screen: it hides the action bar, loads a banner ad and sends each option button
 * to another screen. Options 1 to 3 open messageListActivity with a category label, database name
 * and category id, all read from string resources. Options 4 and 9 open their screens with no
 * extras. Option 12 opens a link in whatever app handles ACTION_VIEW for that URI.
 */
package com.zenmerex.eidwishesimages2023;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.zenmerex.appClasses.AddMob;

public class optionActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);
        getSupportActionBar().hide();


        mAdView = findViewById(R.id.adView);
        // The banner is requested only after the view is found, because AddMob is handed the
        // AdView instance.
        AddMob addMob = new AddMob(this, mAdView);
        addMob.bannerAdd();

        // CatId here is the same cat1 string that messageListCustomAdapter compares to pick
        // opt_img1. dbName is the same app_db value for all three list options.
        findViewById(R.id.option1).setOnClickListener(view -> {

            // An application context is enough to build the Intent, because startActivity is
            // called on the activity itself and so needs no new-task flag.
            Intent intent = new Intent(getApplicationContext(), messageListActivity.class);
            intent.putExtra("CatType", getResources().getString(R.string.option1));
            intent.putExtra("dbName", getResources().getString(R.string.app_db));
            intent.putExtra("CatId", getResources().getString(R.string.cat1));
            startActivity(intent);

        });


        findViewById(R.id.option2).setOnClickListener(view -> {

            Intent intent = new Intent(getApplicationContext(), messageListActivity.class);
            intent.putExtra("CatType", getResources().getString(R.string.option2));
            intent.putExtra("dbName", getResources().getString(R.string.app_db));
            intent.putExtra("CatId", getResources().getString(R.string.cat2));
            startActivity(intent);

        });

        findViewById(R.id.option3).setOnClickListener(view -> {

            Intent intent = new Intent(getApplicationContext(), messageListActivity.class);
            intent.putExtra("CatType", getResources().getString(R.string.option3));
            intent.putExtra("dbName", getResources().getString(R.string.app_db));
            intent.putExtra("CatId", getResources().getString(R.string.cat3));
            startActivity(intent);

        });


        // Options 4 and 9 pass no extras, so their target screens cannot rely on CatType, dbName
        // or CatId.
        findViewById(R.id.option4).setOnClickListener(view -> {

            Intent intent = new Intent(getApplicationContext(), GreetingGrid.class);
            startActivity(intent);

        });



        findViewById(R.id.option9).setOnClickListener(view -> {

            Intent intent = new Intent(getApplicationContext(), CategoryActivity.class);
            startActivity(intent);

        });


        findViewById(R.id.option12).setOnClickListener(view -> {

            // The link text is parsed into a URI, and the system picks which installed app opens
            // it.
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_app_link)));
            startActivity(viewIntent);

        });


    }

}
