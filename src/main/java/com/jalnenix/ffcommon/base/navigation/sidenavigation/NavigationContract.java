/*
 * Pairs a side-navigation presenter, which takes menu item ids once a view is attached, with a
 * view that drives the sidebar.
 */
package com.jalnenix.ffcommon.base.navigation.sidenavigation;

public interface NavigationContract {
	interface Presenter {
		void attachView(View view);
		void detachView();
		boolean processMenuItem(int itemId);
	}

	interface View {
		void toggleSidebar();
		void closeSidebar();
		void selectItem(int itemId);
		void setMenu(int menuRes);
	}
}
