/*
 * Lists SMS texts in a chooser screen. Tapping a row's text area or its detail button returns the
 * trimmed text to the caller as the "sms" extra with RESULT_OK, then closes the chooser. The
 * caller receives the value only if it started this activity for a result.
 */
package com.zenmerex.eidwishesimages2023;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class smsSelectAdapter extends ArrayAdapter<String> {

        Activity mContext;
        int mRrsource;
        ArrayList<String> smsList;
        String smsCat;

        /**
         * mContext must be the chooser activity itself, because the click handlers call setResult
         * and finish on it.
         */
        public smsSelectAdapter(Activity mContext, int resource, ArrayList<String> smsList, String smsCat) {
            super(mContext, resource, smsList);
            this.mContext = mContext;
            this.mRrsource = resource;
            this.smsList = smsList;
            this.smsCat = smsCat;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.greeting_sms_custom_list, null);
            TextView name = rowView.findViewById(R.id.selectsmstext);
            // The display renders HTML, but the result returns the raw trimmed string, so any
            // markup reaches the caller unrendered.
            name.setText(Html.fromHtml(smsList.get(position).trim()));
            LinearLayout lineatText = rowView.findViewById(R.id.smslineatText);

            View btnsms = rowView.findViewById(R.id.btnsmsDetail);

            // setResult must run before finish, or the result set too late is not delivered to the
            // caller.
            btnsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent resultIntent = new Intent();
                    // For example, a stored "  Eid Mubarak  " at position 0 is returned as "Eid
                    // Mubarak".
                    resultIntent.putExtra("sms", smsList.get(position).trim());
                    mContext.setResult(Activity.RESULT_OK, resultIntent);
                    mContext.finish();
                }
            });


            // The text container duplicates the button's behaviour, so a tap anywhere on the text
            // also selects the message.
            lineatText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("sms", smsList.get(position).trim());
                    mContext.setResult(Activity.RESULT_OK, resultIntent);
                    mContext.finish();
                }
            });



            return rowView;
        }
    }
