package com.zenmerex.eidwishesimages2023;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmerex.appClasses.AddMob;

import java.util.ArrayList;

/**
 * Shows one row per category; names, ids and rewards are separate lists that must line up by
 * position.
 */
public class CategoryCustomAdapter extends ArrayAdapter<String>  {

    Activity mContext;
    int mRrsource;
    ArrayList<String> smsList;
    ArrayList<Integer> cat_id;
    ArrayList<Integer> reward_array;
    private int catImages[] = {R.drawable.btn_arrow};
    private int[] catImg;

    String dbName,LangId;


    public CategoryCustomAdapter(Activity context , int resourse,ArrayList<String> objects, ArrayList<Integer> cat_id,ArrayList<Integer> reward, String db,String langId){
        super(context,resourse,objects);
        mContext=context;
        mRrsource=resourse;
        smsList=objects;
        this.cat_id=cat_id;
        this.dbName=db;
        this.reward_array=reward;

        this.LangId=langId;

    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView= inflater.inflate(R.layout.custom_category_view, null);
        TextView tv = rowView.findViewById(R.id.text1);
        tv.setText(smsList.get(position).trim());


        final ImageView rew = rowView.findViewById(R.id.imageView);
        // A reward of 0 marks a locked category. Other rows keep the image set in the row layout.
        if (reward_array.get(position)==0)
        {
            rew.setImageResource(R.drawable.lock);
        }

        final ImageView poto = rowView.findViewById(R.id.cat_img);
        // Compares the id as text with the cat1 to cat8 string resources; an id that matches none
        // keeps the layout's default image.
        if (cat_id.get(position).toString().equals(mContext.getResources().getString(R.string.cat1)))
        {
            poto.setImageResource( R.drawable.opt_img1);
        }
        else if  (cat_id.get(position).toString().equals(mContext.getResources().getString(R.string.cat2)))
        {
            poto.setImageResource( R.drawable.opt_img2);
        }
        else if  (cat_id.get(position).toString().equals(mContext.getResources().getString(R.string.cat3)))
        {
            poto.setImageResource( R.drawable.opt_img3);
        }
        else if  (cat_id.get(position).toString().equals(mContext.getResources().getString(R.string.cat4)))
        {
            poto.setImageResource( R.drawable.opt_img4);
        }
        else if  (cat_id.get(position).toString().equals(mContext.getResources().getString(R.string.cat5)))
        {
            poto.setImageResource( R.drawable.opt_img5);
        }
        else if  (cat_id.get(position).toString().equals(mContext.getResources().getString(R.string.cat6)))
        {
            poto.setImageResource( R.drawable.opt_img6);
        }
        else if  (cat_id.get(position).toString().equals(mContext.getResources().getString(R.string.cat7)))
        {
            poto.setImageResource( R.drawable.opt_img7);
        }
        else if  (cat_id.get(position).toString().equals(mContext.getResources().getString(R.string.cat8)))
        {
            poto.setImageResource( R.drawable.opt_img8);
        }






        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built before the lock check so that the reward path can pass on
                // this same intent.
                final Intent intent = new Intent(mContext,GreetingGenratorActivity.class);
                intent.putExtra("CatType",smsList.get(position));
                intent.putExtra("dbName",dbName);
                intent.putExtra("CatId",cat_id.get(position).toString());
                // Unlocked categories open at once; locked ones only show the dialog.
                if (reward_array.get(position)!=0)
                {
                    mContext.startActivity(intent);

                }
                else {

                    String body = "";
                    // LangId picks which lock message string the dialog shows.
                    if (LangId.equals("1"))
                    {
                        body = mContext.getString(R.string.lock_1);
                    }
                    else if (LangId.equals("2"))
                    {
                        body = mContext.getString(R.string.lock_2);
                    }
                    else if (LangId.equals("3"))
                    {
                        body = mContext.getString(R.string.lock_3);
                    }
                    else if (LangId.equals("4"))
                    {
                        body = mContext.getString(R.string.lock_4);
                    }




                    // AlertDialog needs an Activity context, which is why mContext is held as an
                    // Activity.
                    AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                    alert.setCancelable(true);
                    alert.setTitle("");
                    alert.setMessage(body);
                    alert.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            AddMob addMob= new AddMob(mContext);
                            // Confirm hands the category id and the prepared intent to the reward
                            // ad; this adapter does not start the activity on this path.
                            addMob.showRewardAdd(cat_id.get(position).toString(),intent);
                        }
                    });

                    // Cancel only closes the dialog; the category stays locked.
                    alert.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
                    AlertDialog alertDialog = alert.create();
                    alertDialog.show();

                }

            }
        });




        return rowView;
    }


}
