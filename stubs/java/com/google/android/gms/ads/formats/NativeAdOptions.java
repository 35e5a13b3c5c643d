// Stand-in for the Google Mobile Ads SDK (plain): native ad options.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    public static final class Builder {
        public Builder setReturnUrlsForImageAssets(boolean returnUrls) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
