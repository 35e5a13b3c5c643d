/*
 * Media list fragment for one video category: newInstance stores a CategoryVideoConfiguration in
 * the arguments, and inject builds the category subcomponent with a module that carries that
 * configuration.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import android.os.Bundle

import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.screen.medialist.MediaListFragment

import io.swagger.client.model.VideoCategory

class CategoryVideoFragment : MediaListFragment<CategoryVideoParentComponent>() {

    override fun inject() {
        (component as CategoryVideoParentComponent?)
                ?.getCategoryVideoComponent(CategoryVideoModule(presenterConfiguration as? CategoryVideoConfiguration ?: throw NullPointerException(CategoryVideoConfiguration::class.java.simpleName)))
                ?.injectMembers(this)
    }

    companion object {
        /**
         * Both flags default to the build's LBTV_ALLOWED and YOUTUBE_ALLOWED values.
         */
        fun newInstance(
            videoCategory: VideoCategory,
            includeLbtvVideos: Boolean = BuildConfig.LBTV_ALLOWED,
            includeYoutubeVideos: Boolean = BuildConfig.YOUTUBE_ALLOWED
        ) = CategoryVideoFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                        "CONFIGURATION_ARG",
                        CategoryVideoConfiguration(
                                category = videoCategory,
                                includeLbtvVideos = includeLbtvVideos,
                                includeYoutubeVideos = includeYoutubeVideos
                        )
                )
            }
        }
    }
}
