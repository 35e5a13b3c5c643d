/*
 * Marker extension of ScreenView with no members; BaseFragment implements it.
 */
package com.jalnenix.ffcommon.base.mvp;

public interface LoadingView extends ScreenView {
}
