// Stand-in for the sign-in SDK's API object (the SDK is not served as a library); no sign-in
// service is reached.
package com.gigya.socialize.android;

public class GSAPI {
    public static boolean OPTION_SHOW_PROGRESS_ON_REQUEST = true;

    private static final GSAPI INSTANCE = new GSAPI();

    public static GSAPI getInstance() {
        return INSTANCE;
    }
}
