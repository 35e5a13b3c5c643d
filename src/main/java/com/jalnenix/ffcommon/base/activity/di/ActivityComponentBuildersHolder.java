package com.jalnenix.ffcommon.base.activity.di;

import com.jalnenix.ffcommon.base.activity.MvpActivity;

/**
 * Gives each activity the builder of its screen component, or null while none is available.
 */
public interface ActivityComponentBuildersHolder {

    ActivityComponentBuilder getActivityComponentBuilder(Class<? extends MvpActivity> activityClass);
}
