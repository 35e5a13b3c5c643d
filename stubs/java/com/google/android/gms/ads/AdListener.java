// Stand-in for the Google Mobile Ads SDK (plain; its served build never answers on this host): the
// listener an ad loader reports to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
