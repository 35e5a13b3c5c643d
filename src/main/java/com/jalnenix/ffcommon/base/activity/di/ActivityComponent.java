package com.jalnenix.ffcommon.base.activity.di;

import dagger.MembersInjector;

/**
 * A screen component: injects the members of the activity it is built for.
 */
public interface ActivityComponent<A> extends MembersInjector<A> {
}
