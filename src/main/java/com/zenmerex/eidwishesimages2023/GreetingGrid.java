package com.zenmerex.eidwishesimages2023;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.zenmerex.appClasses.AddMob;
import com.zenmerex.appClasses.GreetingsArray;
import com.joooonho.SelectableRoundedImageView;

/**
 * Lets the user pick an image and returns its grid position to the calling activity as the result.
 */
public class GreetingGrid extends AppCompatActivity {

    GridView androidGridView;
    public AddMob addmob;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting_grid);
        getSupportActionBar().hide();

        mAdView = findViewById(R.id.adView);
        AddMob addBanner=new AddMob(this,mAdView);
        addBanner.bannerAdd();


        androidGridView=findViewById(R.id.imgGrid);
        androidGridView.setAdapter(new ImageAdapterGridView(this));
        androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                Intent i = new Intent();
                // The position is an index into GreetingsArray.jokesGreetings, the same array that
                // fills the grid.
                i.putExtra("position", position);
                setResult(RESULT_OK, i);
                finish();
            }
        });


        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns RESULT_OK with no "position" extra, so the caller has to check whether
                // the extra is present.
                setResult(RESULT_OK, intent);
                finish();
            }
        });



    }



    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
        super.onBackPressed();
    }
    public class ImageAdapterGridView extends BaseAdapter {
        private Context mContext;
        public ImageAdapterGridView(Context c) {
            mContext = c;
        }

        public int getCount() {
            // One cell for each entry in GreetingsArray.jokesGreetings.
            return  GreetingsArray.jokesGreetings.length    ;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            SelectableRoundedImageView imageView=null;
            // Only new views get their size and style set here; recycled views keep those
            // settings.
            if (convertView ==null ) {
                imageView = new SelectableRoundedImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setCornerRadiiDP(10, 10, 10, 10);
                Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics displaymetrics = new DisplayMetrics();
                display.getMetrics(displaymetrics);
                int width= displaymetrics.widthPixels-20;
                // Example: a widthPixels of 1080 gives width 1060, so the cell is 1040 wide and
                // (1060+20)/2 = 540 high.
                imageView.setLayoutParams(new AbsListView.LayoutParams(width-20, (width+20)/2));
                imageView.setBorderWidthDP(0);
                imageView.setBorderColor(Color.parseColor("#00ffffff"));
            } else {
                imageView =(SelectableRoundedImageView) convertView;
            }
            // Decodes each image near 120×120 to keep memory low; the image is decoded again every
            // time the cell is bound.
            imageView.setImageDrawable(new BitmapDrawable(getResources(), decodeSampledBitmapFromResource(getResources(), GreetingsArray.jokesGreetings[position], 120, 120)));
            return imageView;


        }
    }




    /**
     * The first pass reads only the size without allocating pixels; the second pass decodes using
     * the computed sample size.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Returns the largest power of two that keeps both halved sides at or above the request.
     * Example: 1000×800 with 120×120 requested. The halves are 500×400; 500/4 = 125 and 400/4 =
     * 100 < 120, so the loop stops at 4 and the image decodes at 250×200.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // An image already within the requested size keeps a sample size of 1.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
