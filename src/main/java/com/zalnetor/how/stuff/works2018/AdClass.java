/*
 * Builds ad views for a screen. layout_strip creates a full-width horizontal LinearLayout and
 * keeps it in the layout field, so it must run before either banner method, because each one adds
 * a smart-size AdView into that layout and requests an ad for it. The two interstitial methods
 * each create their own InterstitialAd, start a load, and show the ad from a listener once it
 * arrives. Every method reads its ad unit id from the fields fixed in the class.
 */
package com.zalnetor.how.stuff.works2018;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdClass {

    Context c;
    /**
     * Banner unit ids: AdMobBanner reads the first and AdMobBanner1 the second.
     */
    String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    String AD_UNIT_ID1 ="YOUR_BANNER_AD_UNIT_ID";
    /**
     * Interstitial unit ids, used by AdMobInterstitial and AdMobInterstitial1 respectively.
     */
    String AD_UNIT_ID_full_page = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    String AD_UNIT_ID_full_page1 = "ca-app-pub-3940256099942544/1033173712";


    LinearLayout layout1;
    LinearLayout layout;
    AdView adView;
    AdView adView1;
    InterstitialAd interstitial;
    InterstitialAd interstitial1;

    /**
     * Replaces any earlier strip in the layout field. The caller adds the returned layout to its
     * own view tree, and later banner calls add into this same object.
     */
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
        // Throws if layout_strip has not run, since layout is still null.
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

    public void AdMobInterstitial(Context context) {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(AD_UNIT_ID_full_page);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // Only onAdLoaded is overridden, so the ad appears only if loading succeeds and nothing
        // happens on close or failure.
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial.show();
            }
        });
    }

    public void AdMobInterstitial1(Context context) {
       interstitial1 = new InterstitialAd(context);
       interstitial1.setAdUnitId(AD_UNIT_ID_full_page1);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial1.loadAd(adRequest);
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial1.show();
            }
        });
    }


}
