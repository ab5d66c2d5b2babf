/*
 * Checks the banner and interstitial helpers against a TestActivity, built afresh for each test
 * because JUnit makes a new instance per test method. Banners must land in the strip returned by
 * layout_strip. The interstitial helper must hold a spinner until the ad callbacks run on the main
 * looper, then go to the destination, and when offline it must skip straight there.
 */
package com.zalnetor.how.stuff.works2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * setupActivity takes the activity through resume, so it can host views and dialogs and record
     * the activities it starts.
     */
    private final Activity activity = Robolectric.setupActivity(TestActivity.class);

    @Test
    public void bannersGoIntoTheStrip() {
        AdClass ad = new AdClass();
        // The strip is taken before the banner calls, and each of those calls then adds one child,
        // the second being an AdView.
        LinearLayout strip = ad.layout_strip(activity);
        ad.AdMobBanner(activity);
        ad.AdMobBanner1(activity);
        assertEquals(LinearLayout.HORIZONTAL, strip.getOrientation());
        assertEquals(2, strip.getChildCount());
        assertTrue(strip.getChildAt(1) instanceof AdView);

        AdMobdetails_singleton details = AdMobdetails_singleton.getInstance();
        LinearLayout detailsStrip = details.layout_strip(activity);
        details.AdMobBanner(activity);
        // AdMobdetails_singleton builds its own strip the same way, with its banner as the first
        // child.
        assertTrue(detailsStrip.getChildAt(0) instanceof AdView);
    }

    @Test
    public void utilityInterstitialLeadsToTheDestination() {
        new Utilityadds().AdMobInterstitial(activity, MainActivity.class);
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof ProgressDialog && spinner.isShowing());
        // The spinner cannot be cancelled, and no activity starts until the looper idles and the
        // ad callbacks arrive.
        assertFalse(shadowOf(spinner).isCancelable());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // After the callbacks the spinner is dismissed and the given destination class is started.
        assertFalse(spinner.isShowing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // Dialogs are cleared so that a null latest dialog proves the offline call opened none.
        ShadowDialog.reset();
        new Utilityadds().AdMobInterstitial(activity, MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
