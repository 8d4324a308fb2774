package com.zenmerex.eidwishesimages2023;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.zenmerex.appClasses.AddMob;
import com.zenmerex.appClasses.categoryBeen;
import com.zenmerex.appClasses.dbHelper;

public class CategoryActivity extends AppCompatActivity {


    private dbHelper appDbHelper;
    private categoryBeen category;
    private String dbName;
    ListView CategoryList ;
    AddMob addMob;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        getSupportActionBar().hide();

        mAdView = findViewById(R.id.adView);
        addMob=new AddMob(this,mAdView);
        addMob.LoadFullScreenAdd();
        addMob.bannerAdd();



        dbName=getResources().getString(R.string.app_db);
        TextView t = findViewById(R.id.title);
        t.setText("Select Category");
        appDbHelper=new dbHelper(this,dbName);
        // No create_database call here, so the database file must already have been copied before
        // this screen opens.
        appDbHelper.open_database();
        // All rows are read before closing, so the adapter works only from the lists held in
        // memory.
        category=  appDbHelper.getCatagory();
        appDbHelper.close_database();

        // The last argument is the LangId; "1" makes a locked row show the lock_1 text.
        CategoryCustomAdapter adapter = new CategoryCustomAdapter(this, R.layout.custom_category_view, category.getCatName(),category.getCatId(), category.getReward(),dbName,"1");

        CategoryList = findViewById(R.id.categoryList);
        CategoryList.setAdapter(adapter);

        // Releasing the button shows the back ad and then closes the screen, the same as the system
        // back key.
        findViewById(R.id.btn_back).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    addMob.showOnBack();
                    finish();
                }
                return false;
            }
        });

    }
    @Override
    public void onBackPressed() {
        addMob.showOnBack();
        finish();
    }


}
