package com.zenmerex.appClasses;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zenmerex.eidwishesimages2023.R;

/**
 * Ad helper of every screen: the banner, the full-screen ad shown on leaving a screen, and the
 * rewarded ad that unlocks a category.
 */
public class AddMob
{
    private Activity mActivity;
    private AdView mAdView;
    private InterstitialAd fullScreenAd;

    public AddMob(Activity activity, AdView adView) {
        this.mActivity = activity;
        this.mAdView = adView;
    }

    public AddMob(Activity activity) {
        this(activity, null);
    }

    public void bannerAdd()
    {
        mAdView.setAdUnitId(mActivity.getString(R.string.banner_id));
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    public void LoadFullScreenAdd()
    {
        InterstitialAd.load(mActivity, mActivity.getString(R.string.full_screen_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                fullScreenAd = ad;
            }
        });
    }

    /** Shows the full-screen ad when one has loaded; otherwise the screen just closes. */
    public void showOnBack()
    {
        if (fullScreenAd != null) fullScreenAd.show(mActivity);
    }

    /** The reward unlocks the category in the database and then starts the intent. */
    public void showRewardAdd(final String catId, final Intent intent)
    {
        RewardedAd.load(mActivity, mActivity.getString(R.string.reward_id), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.show(mActivity, rewardItem -> {
                    dbHelper appDbHelper = new dbHelper(mActivity, mActivity.getString(R.string.app_db));
                    appDbHelper.open_database();
                    appDbHelper.updateReward(catId);
                    appDbHelper.close_database();
                    mActivity.startActivity(intent);
                });
            }
        });
    }
}
