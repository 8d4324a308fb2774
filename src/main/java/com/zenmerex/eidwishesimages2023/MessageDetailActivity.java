/*
 * Shows one entry of the MessagesList extra at a time, starting at MsgId, and steps through the
 * list with the previous and next buttons; each step changes msgId and redraws through
 * showMessage.
 */
package com.zenmerex.eidwishesimages2023;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmerex.appClasses.AddMob;

import java.util.ArrayList;

/** One message of a category's list; previous and next step through the list and stop at its ends. */
public class MessageDetailActivity extends AppCompatActivity {

    private ArrayList<String> messagesList;
    private int msgId;
    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        getSupportActionBar().hide();

        new AddMob(this, findViewById(R.id.adView)).bannerAdd();

        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("MsgCat"));
        messagesList = getIntent().getStringArrayListExtra("MessagesList");
        // MsgId defaults to 0, so a missing extra opens the first message.
        msgId = getIntent().getIntExtra("MsgId", 0);
        message = findViewById(R.id.message);
        showMessage();

        findViewById(R.id.btn_previous).setOnClickListener(view -> {
            if (msgId > 0) {
                msgId--;
                showMessage();
            }
        });
        findViewById(R.id.btn_next).setOnClickListener(view -> {
            // Next stops at the last index: with three messages, msgId 2 stays 2 and nothing is
            // redrawn; previous does the same at 0.
            if (msgId < messagesList.size() - 1) {
                msgId++;
                showMessage();
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
    }

    private void showMessage() {
        // Surrounding whitespace is removed before the text is rendered as HTML.
        message.setText(Html.fromHtml(messagesList.get(msgId).trim()));
    }
}
