/*
 * Fragment for the full media list that injects itself through a fresh AllMediaListModule; a null
 * component skips injection.
 */
package com.jalnenix.fiba.screen.medialist.allmedia

import com.jalnenix.fiba.screen.medialist.MediaListFragment

class AllMediaFragment : MediaListFragment<AllMediaListParentComponent>() {

    override fun inject() {
        (component as AllMediaListParentComponent?)
                ?.getMediaListComponent(AllMediaListModule())
                ?.injectMembers(this)
    }
}
