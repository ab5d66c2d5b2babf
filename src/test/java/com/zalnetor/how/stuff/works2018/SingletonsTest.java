/*
 * Exercises the shared singleton_images and AdMobdetails_singleton directly. It covers
 * interstitial pacing from a timer and a last show time, the app mode, URLs built from an image
 * set description, and ad unit ids picked by mode from a JSON object. Each test sets the fields it
 * depends on, because the singletons keep state between tests.
 */
package com.zalnetor.how.stuff.works2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SingletonsTest {

    private final singleton_images images = singleton_images.getInstance();

    @Test
    public void interstitialsArePacedByTheTimer() {
        // With a timer of 50, a last show at 0 counts as never shown and allows an ad. One 30000
        // ms ago is refused, and one 50000 ms ago is allowed again, so the boundary itself already
        // passes.
        images.setInterstitial_timer(50);
        images.setLastIntestitial_loadded(0);
        assertTrue(images.get_ad_status(1));
        images.setLastIntestitial_loadded(new Date().getTime() - 30000);
        assertFalse(images.get_ad_status(1));
        images.setLastIntestitial_loadded(new Date().getTime() - 50000);
        assertTrue(images.get_ad_status(1));
    }

    @Test
    public void appModeIsWorkedOutOnceAndKept() {
        // A cleared mode makes app_mode report PROD, while a mode already set is returned as it
        // is. The mode is cleared again at the end for later tests.
        images.mode = "";
        assertEquals("PROD", images.app_mode());
        images.mode = "TEST";
        assertEquals("TEST", images.app_mode());
        images.mode = "";
    }

    @Test
    public void imageSetsJoinBucketFolderAndNames() throws Exception {
        images.setImages_json(new JSONArray("[{\"bucket\":\"http://b/\",\"set_image\":\"red.png\","
                + "\"folder\":\"red\",\"child_images\":[\"1.png\",\"2.png\"]}]"));
        assertEquals(Collections.singletonList("http://b/red.png"), images.get_sets());
        assertEquals(Arrays.asList("http://b/red/1.png", "http://b/red/2.png"), images.get_set_images(0));
        assertTrue(images.get_set_images(1).isEmpty());
    }

    @Test
    public void adUnitIdsFollowTheMode() throws Exception {
        AdMobdetails_singleton details = AdMobdetails_singleton.getInstance();
        // In test mode the JSON is ignored and the fixed test ids are returned. In prod mode the
        // stored id is trimmed, and a kind missing from the JSON gives an empty string. A null
        // mode still yields the interstitial test id, while a mode such as other yields an empty
        // banner id.
        details.setAdmob_details(new JSONObject("{\"banner\":[\" prod-banner \"]}"));
        details.admob_mode = "test";
        assertEquals(details.BANNER_TEST_ID, details.get_admob_id(0, "banner"));
        assertEquals(details.INTERSTITIAL_TEST_ID, details.get_admob_id(0, "interstitial"));
        details.admob_mode = "prod";
        assertEquals("prod-banner", details.get_admob_id(0, "banner"));
        assertEquals("", details.get_admob_id(0, "interstitial"));
        details.admob_mode = null;
        assertEquals(details.INTERSTITIAL_TEST_ID, details.get_admob_id(0, "interstitial"));
        details.admob_mode = "other";
        assertEquals("", details.get_admob_id(0, "banner"));

        images.setAdmob_details(new JSONObject("{\"banner\":[[\"a\",\"b\"]]}"));
        // When the entry is itself an array, singleton_images returns its JSON text, and an index
        // past the array gives an empty string.
        assertEquals("[\"a\",\"b\"]", images.get_admob_id(0, "banner"));
        assertEquals("", images.get_admob_id(1, "banner"));
    }
}
