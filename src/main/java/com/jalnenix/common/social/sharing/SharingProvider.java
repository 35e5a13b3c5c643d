package com.jalnenix.common.social.sharing;

/**
 * Hands a {@link Shareable} to another app.
 */
public interface SharingProvider {

    void share(Shareable shareable);
}
