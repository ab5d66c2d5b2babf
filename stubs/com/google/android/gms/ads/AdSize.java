// Stand-in for the ad SDK's AdSize (no registry here serves the SDK): the one size the app asks for.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
}
