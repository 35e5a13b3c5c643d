package com.jalnenix.ffcommon.base.navigation;

/**
 * One navigation step, such as opening or closing a screen.
 */
public interface NavigationCommand {

    void navigate();
}
