/*
 * Drives the screens under Robolectric. MainActivity is launched from the packaged menu data, and
 * a row tap yields the intent for Webview_Activity. Robolectric only records started activities,
 * so that intent is fed by hand to build the page. Back presses on the page are then checked
 * against the interstitial pacing kept in singleton_images, whose last show time is shared by
 * every test and so is reset before each one. Ad callbacks arrive only when the main looper is
 * idled, which lets a test look at the state both before and after them.
 */
package com.zalnetor.how.stuff.works2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    @Before
    public void setUp() {
        // A last show time of 0 lets the next back press try an interstitial, whatever an earlier
        // test left in the shared singleton.
        singleton_images.getInstance().setLastIntestitial_loadded(0);
    }

    /** Launches MainActivity and taps the row at position; returns the intent that it started. */
    private Intent tapRow(int position) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The holder exists because setupActivity has already laid out the list, and clicking its
        // itemView runs the row's tap handling.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The started intent is only recorded, not launched, so callers get it back to inspect it
        // or to open it with openPage.
        return shadowOf(main).getNextStartedActivity();
    }

    private Webview_Activity openPage(Intent intent) {
        return Robolectric.buildActivity(Webview_Activity.class, intent).setup().get();
    }

    private static void pressKey(Webview_Activity page) {
        // Both the down and the up events of BACK are sent, a whole key press as a device would
        // deliver it.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void assertStartedMain(Webview_Activity page) {
        // getNextStartedActivity removes the intent it returns, so each call checks one fresh
        // start of MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainActivityListsTheShippedTitles() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Three rows come from the shipped menu data, and row 1 shows its title in the view with
        // id img1.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView row = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img1);
        assertEquals("How a Refrigerator Works", row.getText().toString());
    }

    @Test
    public void tappingARowOpensItsPage() {
        Intent intent = tapRow(1);
        assertEquals(Webview_Activity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the row position as POS along with three image URLs.
        assertEquals(1, intent.getIntExtra("POS", -1));
        assertEquals(3, intent.getStringArrayListExtra("images").size());

        Webview_Activity page = openPage(intent);
        WebView webView = page.findViewById(R.id.webview);
        // With POS 1 the page loads the asset refrigerator.html into its WebView.
        assertEquals("file:///android_asset/refrigerator.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("How Stuff Works", ((TextView) page.findViewById(R.id.heading_text)).getText().toString());
        // The admob container's first child is the banner strip, and the strip's first child is
        // the AdView.
        ViewGroup strip = (ViewGroup) ((LinearLayout) page.findViewById(R.id.admob)).getChildAt(0);
        assertTrue(strip.getChildAt(0) instanceof AdView);
    }

    @Test
    public void pageWithoutAFileOrPositionFallsBack() {
        Intent intent = tapRow(0);
        // POS 7 lies past the three menu entries, so the WebView is never given a URL and its last
        // loaded URL stays empty.
        intent.putExtra("POS", 7);
        assertEquals("", shadowOf((WebView) openPage(intent).findViewById(R.id.webview)).getLastLoadedUrl());

        // With no POS at all, the page still loads engine.html.
        intent.removeExtra("POS");
        assertEquals("file:///android_asset/engine.html",
                shadowOf((WebView) openPage(intent).findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void leavingAPageShowsAnInterstitialThenPacesIt() {
        Webview_Activity page = openPage(tapRow(0));
        // With the pacing reset, the first press only begins the interstitial: nothing has started
        // yet and the page is not finishing.
        pressKey(page);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
        // Once the looper is idled, the page has thanked the viewer, started MainActivity, stored
        // a nonzero last show time and closed its progress dialog pd.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Thanks for watching ad...", ShadowToast.getTextOfLatestToast());
        assertStartedMain(page);
        assertNotEquals(0, singleton_images.getInstance().getLastIntestitial_loadded());
        assertFalse(page.pd.isShowing());

        // Clearing the toasts makes the later null check refer to the second press alone.
        ShadowToast.reset();
        // The second press falls inside the interval just recorded, so MainActivity starts at once
        // and the page finishes. Idling then brings no toast and no further start.
        pressKey(page);
        assertStartedMain(page);
        assertTrue(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void leavingAPageOfflineOrOnAFailedAd() {
        Webview_Activity page = openPage(tapRow(0));
        // An empty ad unit id makes InterstitialAd report onAdFailedToLoad once the looper idles.
        page.interstitialAd.setAdUnitId("");
        pressKey(page);
        shadowOf(Looper.getMainLooper()).idle();
        // A failed load still leads to MainActivity without the thanks toast, and it still stamps
        // the last show time.
        assertStartedMain(page);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotEquals(0, singleton_images.getInstance().getLastIntestitial_loadded());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isOnline reports false. The time is reset to 0 so that only the
        // missing network stops the ad.
        shadowOf(cm).setActiveNetworkInfo(null);
        singleton_images.getInstance().setLastIntestitial_loadded(0);
        pressKey(page);
        // Offline, the page asks the viewer to connect and opens MainActivity straight away.
        // Idling afterwards starts nothing more.
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast());
        assertStartedMain(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void testActivityOpensItsLayout() {
        TestActivity test = Robolectric.setupActivity(TestActivity.class);
        // The content root of TestActivity holds exactly one view, the layout it sets.
        assertEquals(1, ((ViewGroup) test.findViewById(android.R.id.content)).getChildCount());
    }
}
