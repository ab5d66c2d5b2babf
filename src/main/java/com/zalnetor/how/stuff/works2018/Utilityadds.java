/*
 * Ad helper that can make navigation wait on an interstitial. AdMobInterstitial and
 * AdMobInterstitial1 take a destination Activity class and start it after the ad closes or fails
 * to load, or at once when NetworkStatusCheck's isOnline returns false. While the ad loads, a
 * non-cancelable spinner covers the screen. AdMobInterstitia_context shows an interstitial with no
 * dialog and no navigation. The banner methods need layout_strip to have run first, and the
 * interstitial fields are shared, so a later call replaces the ad object an earlier call stored.
 */
package com.zalnetor.how.stuff.works2018;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Utilityadds {

    Context c;
    /**
     * Banner ids for AdMobBanner and AdMobBanner1.
     */
    String AD_UNIT_ID = "YOUR_UTILITY_BANNER_AD_UNIT_ID";
    String AD_UNIT_ID1 ="YOUR_UTILITY_BANNER_AD_UNIT_ID";
    /**
     * Interstitial ids: the first serves AdMobInterstitial and AdMobInterstitia_context, the
     * second serves AdMobInterstitial1.
     */
    String AD_UNIT_ID_full_page = "YOUR_UTILITY_INTERSTITIAL_AD_UNIT_ID";
    String AD_UNIT_ID_full_page1 = "YOUR_UTILITY_INTERSTITIAL_AD_UNIT_ID";

    LinearLayout layout1;
    LinearLayout layout;
    AdView adView;
    AdView adView1;
    InterstitialAd interstitial;
    InterstitialAd interstitial1;
Activity activity;


    public LinearLayout layout_strip(Context c) {
        this.c = c;
        Log.d("TASG", "entered layout code");
        layout = new LinearLayout(this.c);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;

    }

    public void AdMobBanner(Context context) {
        adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
        // layout is null until layout_strip runs, so calling this first throws.
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    public void AdMobBanner1(Context context) {
        adView1 = new AdView(context);
        adView1.setAdSize(AdSize.SMART_BANNER);
        adView1.setAdUnitId(AD_UNIT_ID1);
        layout.addView(adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
    }

    /**
     * Starts destination immediately when offline; when online, the listener starts it after the
     * ad closes or fails to load. If the load succeeds, navigation waits until the user closes the
     * ad.
     */
    public void AdMobInterstitial(final Context c, final Class destination) {
           if (NetworkStatusCheck.getInstance().isOnline(c)) {
               interstitial = new InterstitialAd(c);
               interstitial.setAdUnitId(AD_UNIT_ID_full_page);
               final ProgressDialog pd = new ProgressDialog(c);
               pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
               pd.setMessage("Please wait ...Add Loading ...");
               pd.setIndeterminate(true);
               // Not cancelable, so the user cannot dismiss the wait; the loaded, closed and
               // failed callbacks below each dismiss it.
               pd.setCancelable(false);
               pd.show();
               AdRequest adRequest = new AdRequest.Builder().build();
               interstitial.loadAd(adRequest);
               interstitial.setAdListener(new AdListener() {
                   @Override
                   public void onAdLoaded() {
                       super.onAdLoaded();
                       pd.dismiss();
                       interstitial.show();
                   }
                   @Override
                   public void onAdClosed() {
                       super.onAdClosed();
                       pd.dismiss();
                       Intent myIntent = new Intent(c,
                               destination);
                       c.startActivity(myIntent);
                   }
                   @Override
                   public void onAdFailedToLoad(int errorCode) {
                       super.onAdFailedToLoad(errorCode);
                       pd.dismiss();
                       Intent myIntent = new Intent(c,
                               destination);
                       c.startActivity(myIntent);
                   }

               });

           } else {
               Intent myIntent = new Intent(c,
                       destination);
               c.startActivity(myIntent);
           }


    }

    /**
     * Same flow as AdMobInterstitial, but with AD_UNIT_ID_full_page1 and the interstitial1 field,
     * so the two can load at the same time without replacing each other.
     */
    public void AdMobInterstitial1(final Context c, final Class destination) {
        if (NetworkStatusCheck.getInstance().isOnline(c)) {
            interstitial1 = new InterstitialAd(c);
            interstitial1.setAdUnitId(AD_UNIT_ID_full_page1);
            final ProgressDialog pd = new ProgressDialog(c);
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setMessage("Please wait ...Add Loading ...");
            pd.setIndeterminate(true);
            pd.setCancelable(false);
            pd.show();
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial1.loadAd(adRequest);
            interstitial1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    pd.dismiss();
                    interstitial1.show();
                }
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    pd.dismiss();
                    Intent myIntent = new Intent(c,
                            destination);
                    c.startActivity(myIntent);
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    pd.dismiss();
                    Intent myIntent = new Intent(c,
                            destination);
                    c.startActivity(myIntent);
                }

            });

        } else {
            Intent myIntent = new Intent(c,
                    destination);
            c.startActivity(myIntent);
        }


    }

    /**
     * Loads and shows an interstitial when online and does nothing when offline. Its close and
     * failure callbacks add nothing beyond the base class, so no navigation follows.
     */
    public void AdMobInterstitia_context(final Context context) {
        if (NetworkStatusCheck.getInstance().isOnline(context)) {
            // Reuses the interstitial field, replacing any ad object AdMobInterstitial stored
            // there.
            interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(AD_UNIT_ID_full_page);
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    interstitial.show();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

            });

        }
    }

}
