/*
 * Displays one menu page in a WebView with an AdClass banner in the admob container and puts an
 * interstitial in front of returning to MainActivity. onCreate reads the POS extra sent by
 * DataAdapter and asks Menus_singleton for the matching asset file URL and the topic title.
 * onKeyDown runs on any key press. When offline it returns to MainActivity. When online it calls
 * singleton_images.get_ad_status and, if that returns true, loads an interstitial whose listener
 * opens MainActivity after the ad closes or fails to load.
 */
package com.zalnetor.how.stuff.works2018;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Date;

public class Webview_Activity extends Activity {
    WebView webView;
    int scale;
    int position;
    InterstitialAd interstitialAd;
    ProgressDialog pd;
    TextView heading;
    LinearLayout strip, strip1;
    LinearLayout layout, layout1;
    /**
     * Banner helper; onCreate uses its strip and its second banner slot.
     */
    AdClass ad = new AdClass();

    singleton_images sc = singleton_images.getInstance();

    String AD_UNIT_ID_full_page = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    String TAG = "AD STATUS";
    String AD_UNIT_ID_full_page1 = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    NetworkStatusCheck NC = NetworkStatusCheck.getInstance();
    /**
     * Built once and reused by each loadAd call in onKeyDown.
     */
    final AdRequest adRequest = new AdRequest.Builder().build();

    InterstitialAd interstitialAd1;
    String app_status = sc.app_mode();

    Menus_singleton Mnu = Menus_singleton.getInstance();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.webview);
        heading = findViewById(R.id.heading_text);
        WebSettings setting = webView.getSettings();

        layout = findViewById(R.id.admob);
        // layout_strip has to run before AdMobBanner1, which adds its AdView into the strip
        // created here.
        strip = ad.layout_strip(this);
        layout.addView(strip);
        ad.AdMobBanner1(this);


        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please wait ...Add Loading ...");
        pd.setIndeterminate(true);
        pd.setCancelable(false);

        interstitialAd = new InterstitialAd(this);
        interstitialAd1 = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID_full_page);
        interstitialAd1.setAdUnitId(AD_UNIT_ID_full_page1);
        setting.setJavaScriptEnabled(true);
        setting.setBuiltInZoomControls(true);
        setting.setSupportZoom(true);
        // 0 keeps the WebView's default scale, so the overview and wide-viewport settings below
        // decide the initial zoom.
        webView.setInitialScale(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setDisplayZoomControls(false);

        // getExtras returns null if the Intent carries no extras, which throws here. A Bundle
        // without POS gives 0, which selects the first menu file.
        position =getIntent().getExtras().getInt("POS");
        // An index with no matching file yields an empty URL from get_menu_file.
        webView.loadUrl(Mnu.get_menu_file(position));
        heading.setText(Mnu.get_topic(0));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key lands here, not just back. When isOnline returns false, the key still reaches
        // super.onKeyDown after MainActivity is started.
        if (NC.isOnline(getApplicationContext()) == false) {
            Toast.makeText(getApplicationContext(), "Please connect to the internet", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            pd.dismiss();
        }

        if (NC.isOnline(getApplicationContext()) == true) {
            Boolean show = singleton_images.getInstance().get_ad_status(1);
            // The spinner is shown before the decision so that it covers the ad load; the false
            // branch dismisses it right after starting MainActivity.
            pd.show();
            Log.e(TAG, show.toString());

            if (show == false) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                pd.dismiss();

            }

            // The connectivity check runs again here; if it now returns false, no ad is loaded and
            // the key falls through to super.onKeyDown.
            if (show == true && NC.isOnline(getApplicationContext()) == true) {
                // Each key press sets a new listener on the same interstitialAd, replacing the
                // previous one.
                interstitialAd.setAdListener(new AdListener() {


                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Toast toast = Toast.makeText(getApplicationContext(), "Thanks for watching ad...", Toast.LENGTH_LONG);
                        toast.show();
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        pd.dismiss();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);

                        if (NC.isOnline(getApplicationContext()) == false) {
                            pd.dismiss();
                        }
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        pd.dismiss();

                        // The same timestamp setter is called here and in onAdLoaded, so a failed
                        // load also updates the stored time.
                        singleton_images.getInstance().setLastIntestitial_loadded(new Date().getTime());
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();

                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The time is stored before show, as milliseconds since the epoch from
                        // Date.getTime.
                        singleton_images.getInstance().setLastIntestitial_loadded(new Date().getTime());
                        interstitialAd.show();
                        pd.dismiss();
                    }


                });
                interstitialAd.loadAd(adRequest);
                // The screen and its spinner stay until the listener opens MainActivity.
                return true;
            }


        }
        // Reached when offline or when get_ad_status returned false, so the default key handling
        // also runs.
        return super.onKeyDown(keyCode, event);
    }

}
