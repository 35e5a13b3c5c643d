package com.jalnenix.fiba.screen.medialist.video

import javax.inject.Scope

/**
 * One instance per video list component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VideoListScreenScope
