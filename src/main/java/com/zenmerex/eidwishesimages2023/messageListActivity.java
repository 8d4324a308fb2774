package com.zenmerex.eidwishesimages2023;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmerex.appClasses.AddMob;
import com.zenmerex.appClasses.dbHelper;
import com.zenmerex.appClasses.messageBeen;

/** The messages of one category, opened from the home menu's options 1–3. */
public class messageListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        getSupportActionBar().hide();

        new AddMob(this, findViewById(R.id.adView)).bannerAdd();

        String catType = getIntent().getStringExtra("CatType");
        String catId = getIntent().getStringExtra("CatId");
        ((TextView) findViewById(R.id.title)).setText(catType);

        dbHelper appDbHelper = new dbHelper(this, getIntent().getStringExtra("dbName"));
        appDbHelper.open_database();
        messageBeen messages = appDbHelper.getMessagelist(catId);
        appDbHelper.close_database();

        // The rows are the bean's own list, so MsgId indexes the same list in the detail screen.
        ListView messageList = findViewById(R.id.messageList);
        messageList.setAdapter(new messageListCustomAdapter(this, R.layout.custom_message_list_view, messages.getSms(), messages, catType, catId));

        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
    }
}
