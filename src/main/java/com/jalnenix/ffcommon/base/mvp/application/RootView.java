package com.jalnenix.ffcommon.base.mvp.application;

import com.jalnenix.ffcommon.base.mvp.ScreenView;

/**
 * The activity-level view: it owns the application presenter and shows the update dialogs.
 */
public interface RootView extends ScreenView {

    ApplicationPresenter getApplicationPresenter();

    void showUpdateAvailableDialog();

    void showUpdateRequiredDialog();
}
