package com.jalnenix.ffcommon.base.mvp;

/**
 * A screen that shows its content once its component is available.
 */
public interface ScreenView {

    void showContent();
}
