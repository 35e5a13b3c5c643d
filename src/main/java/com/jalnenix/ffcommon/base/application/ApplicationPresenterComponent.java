/*
 * Exposes the application presenter alongside two update dialogs, one soft and one forced, and the
 * no-network view.
 */
package com.jalnenix.ffcommon.base.application;

import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter;
import com.jalnenix.ffcommon.base.offline.NoNetworkContract;
import com.jalnenix.ffcommon.base.update.AppUpdateDialog;

public interface ApplicationPresenterComponent {
    ApplicationPresenter getApplicationPresenter();

    AppUpdateDialog getSoftUpdateDialog();

    AppUpdateDialog getForceUpdateDialog();

    NoNetworkContract.View getNoNetworkView();
}
