// Stand-in for the Google Mobile Ads SDK (plain): a native ad and its images.
package com.google.android.gms.ads.formats;

import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Uri getUri();
    }
}
