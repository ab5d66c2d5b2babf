// Stand-in for the ad SDK's banner (no registry here serves the SDK, and no ad service is
// rebuilt): an empty view that a layout can hold; it keeps no settings and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
