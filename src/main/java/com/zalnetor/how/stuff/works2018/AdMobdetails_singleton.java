/*
 * Holds app-wide ad settings in one eagerly created instance and resolves ad unit ids from them.
 * admob_mode selects either the built-in test ids or the per-type arrays in admob_details, which
 * callers fill through setAdmob_details, and get_admob_id performs that lookup. The layout and ad
 * methods follow the AdClass pattern, but the banner asks get_admob_id for its id. admob_mode and
 * admob_details therefore need to be set before AdMobBanner runs. The interstitial methods use the
 * AD_UNIT_ID_full_page fields, which start empty here.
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

import org.json.JSONObject;

public class AdMobdetails_singleton {

    /**
     * Created when the class loads, so every getInstance call returns the same object and shares
     * its fields.
     */
    private static final AdMobdetails_singleton ourInstance = new AdMobdetails_singleton();

    public static AdMobdetails_singleton getInstance() {
        return ourInstance;
    }

    public String app_mode="";
    public JSONObject admob_details;
    public String BANNER_TEST_ID="ca-app-pub-3940256099942544/6300978111";
    public String INTERSTITIAL_TEST_ID="ca-app-pub-3940256099942544/1033173712";
    /**
     * get_admob_id compares this with test and prod, and it starts out null.
     */
    public String admob_mode;

    public JSONObject getAdmob_details() {
        return admob_details;
    }

    public void setAdmob_details(JSONObject admob_details) {
        this.admob_details = admob_details;
    }

    private AdMobdetails_singleton()

    {
    }
    Context c;
    String AD_UNIT_ID_full_page = "";
    String AD_UNIT_ID_full_page1 = "";


    LinearLayout layout1;
    LinearLayout layout;
    AdView adView;
    AdView adView1;
    InterstitialAd interstitial;
    InterstitialAd interstitial1;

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

    /**
     * layout_strip must run first. In prod mode the id comes from position 0 of the banner array.
     */
    public void AdMobBanner(Context context) {
        adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(get_admob_id(0,"banner"));
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void AdMobInterstitial(Context context) {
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

    // Test ids in "test" mode, ids from admob_details in "prod" mode; test ids as fallback on errors
    public String get_admob_id(int position,String adtype) {
        // Stays empty when admob_mode is neither test nor prod, or in test mode when adtype is
        // something other than banner or interstitial.
        String ad_id="";
        try{
            Log.d("get_admob_id" ,adtype +":"+ app_mode);
            if (adtype.equals("banner") &&  admob_mode.equals("test")) {
                ad_id = BANNER_TEST_ID;
            }
            if (adtype.equals("interstitial") && admob_mode.equals("test")) {
                ad_id = INTERSTITIAL_TEST_ID;
            }
            // In prod mode, adtype is used as the key of a JSON array and position indexes into
            // it. With admob_details {banner: [" x "]}, get_admob_id(0, banner) yields x after
            // trimming. Position 1 throws, as does a null admob_details; the inner catch handles
            // it and returns the empty string, not a test id.
            if(admob_mode.equals("prod")){
                try {
                    ad_id = admob_details.getJSONArray(adtype).getString(position).trim();
                    Log.d("ADMOB-ID", adtype + ":" + ad_id);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("get_admob_id", "Unable to get the admob ad id.");
                }
            }


        }catch (Exception e){
            // Reached when admob_mode is null, because equals is called on it; the test id
            // matching adtype is returned instead.
            e.printStackTrace();
            if (adtype.equals("banner")) {
                    ad_id = BANNER_TEST_ID;
            }
            else if (adtype.equals("interstitial")) {
                    ad_id = INTERSTITIAL_TEST_ID;
            }else{
                Log.d("get_admob_id", "Unable to get the admob ad id.");
            }
        }

        return ad_id;
    }


}
