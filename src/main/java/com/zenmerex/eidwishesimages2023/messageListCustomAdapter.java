/*
 * Shows each message string of one category as a row with its HTML-rendered text and a category
 * icon, and opens MessageDetailActivity when the row's text area is tapped. The icon is chosen by
 * matching CatId against eight category string resources. The click handler sends the category
 * label, the id, the full list from msgBeen and the tapped position, so the detail screen can find
 * the message.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmerex.appClasses.messageBeen;

import java.util.ArrayList;

public class messageListCustomAdapter extends ArrayAdapter<String> {

    Activity mContext;
    int mRrsource;
    String smsCat;
    ArrayList<String> messageList;
    private messageBeen msgBeen;
    String langId;
    String CatId;

    /**
     * messageList backs both the adapter count and the row text. msgBeen is read only on click,
     * and catId must be non-null because getView calls equals on it.
     */
    public messageListCustomAdapter(Activity mContext, int resource, ArrayList<String> messageList, messageBeen msgBeen, String smsCat, String catId) {
        super(mContext, resource, messageList);
        this.mContext = mContext;
        this.mRrsource = resource;
        this.messageList = messageList;
        this.smsCat = smsCat;
        CatId = catId;
        this.msgBeen = msgBeen;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call with no parent, so the root layout params in the XML
        // are not applied.
        View rowView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_message_list_view, null);
        TextView name = rowView.findViewById(R.id.text1);
        // Trimming happens before rendering, so surrounding whitespace is gone before
        // Html.fromHtml turns the markup into styled text.
        name.setText(Html.fromHtml(messageList.get(position).trim()));
        ImageView mIcon = rowView.findViewById(R.id.listicon);

        LinearLayout lineatText = rowView.findViewById(R.id.lineatText);
        // For example, if CatId equals the cat3 string, opt_img3 is set. A value matching none of
        // the eight leaves the image as the layout inflated it.
        if (CatId.equals(mContext.getResources().getString(R.string.cat1))) {
            mIcon.setImageResource(R.drawable.opt_img1);
        } else if (CatId.equals(mContext.getResources().getString(R.string.cat2))) {
            mIcon.setImageResource(R.drawable.opt_img2);
        } else if (CatId.equals(mContext.getResources().getString(R.string.cat3))) {
            mIcon.setImageResource(R.drawable.opt_img3);
        } else if (CatId.equals(mContext.getResources().getString(R.string.cat4))) {
            mIcon.setImageResource(R.drawable.opt_img4);
        } else if (CatId.equals(mContext.getResources().getString(R.string.cat5))) {
            mIcon.setImageResource(R.drawable.opt_img5);
        } else if (CatId.equals(mContext.getResources().getString(R.string.cat6))) {
            mIcon.setImageResource(R.drawable.opt_img6);
        } else if (CatId.equals(mContext.getResources().getString(R.string.cat7))) {
            mIcon.setImageResource(R.drawable.opt_img7);
        } else if (CatId.equals(mContext.getResources().getString(R.string.cat8))) {
            mIcon.setImageResource(R.drawable.opt_img8);
        }

        // The listener sits only on the text container, and the final position is captured, so the
        // third row sends MsgId 2.
        lineatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MessageDetailActivity.class);
                intent.putExtra("MsgCat", smsCat);
                intent.putExtra("catId", CatId);
                // The list comes from msgBeen, not messageList, so MsgId indexes into
                // msgBeen.getSms(). The tapped message is found only if both lists share the same
                // order.
                intent.putStringArrayListExtra("MessagesList", msgBeen.getSms());
                intent.putExtra("MsgId", position);
                intent.putExtra("langId", langId);
                mContext.startActivity(intent);
            }
        });

        return rowView;
    }
}
