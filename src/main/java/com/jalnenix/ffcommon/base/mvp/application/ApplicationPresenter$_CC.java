/*
 * Static helper that forwards an untyped detachView call to the ScreenView overload, throwing
 * ClassCastException for other objects.
 */
package com.jalnenix.ffcommon.base.mvp.application;

import com.jalnenix.ffcommon.base.mvp.ScreenView;

public final class ApplicationPresenter$_CC {
    public static void $default$detachView(ApplicationPresenter applicationPresenter, Object obj) {
        applicationPresenter.detachView((ScreenView) obj);
    }
}
