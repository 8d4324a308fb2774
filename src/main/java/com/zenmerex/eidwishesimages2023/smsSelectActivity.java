/*
 * Lists the messages of the CatId category from the named database so that one can be picked; the
 * chosen text goes back to the caller through the adapter.
 */
package com.zenmerex.eidwishesimages2023;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmerex.appClasses.dbHelper;

/** The message picker: smsSelectAdapter hands the chosen row's text back as the "sms" result. */
public class smsSelectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_select);
        getSupportActionBar().hide();

        String catId = getIntent().getStringExtra("CatId");
        dbHelper appDbHelper = new dbHelper(this, getIntent().getStringExtra("dbName"));
        appDbHelper.open_database();
        ListView smsList = findViewById(R.id.smsList);
        // getMessage returns the whole list as an ArrayList before the database is closed on the
        // next line, so the adapter is given rows already read.
        smsList.setAdapter(new smsSelectAdapter(this, R.layout.greeting_sms_custom_list, appDbHelper.getMessage(catId), catId));
        appDbHelper.close_database();
    }
}
