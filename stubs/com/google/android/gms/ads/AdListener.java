// Stand-in for the ad service's listener; no ad is shown, so it is never called here.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
