/*
 * Application-wide presenter contract over any ScreenView that adds openStore, ignoreUpdate and
 * restartApplication, and redeclares detachView with the ScreenView type.
 */
package com.jalnenix.ffcommon.base.mvp.application;

import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.ScreenView;

public interface ApplicationPresenter extends MvpPresenter<ScreenView> {

    void openStore();

    void ignoreUpdate();

    void restartApplication();

    @Override
    void detachView(ScreenView view);
}
