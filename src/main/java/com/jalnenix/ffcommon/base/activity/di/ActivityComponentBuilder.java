package com.jalnenix.ffcommon.base.activity.di;

/**
 * Builds a screen component of type C from the screen's module of type M.
 */
public interface ActivityComponentBuilder<M, C> {

    ActivityComponentBuilder<M, C> activityModule(M module);

    C build();
}
