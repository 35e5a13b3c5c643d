/*
 * Adds Activity helpers for a toolbar search menu, deferred posting and immersive full screen. The
 * search helper builds a SearchView, sends its text changes to a SearchListener and sets it as the
 * action view of the inflated search menu item.
 */
package com.jalnenix.fiba.ext

import android.app.Activity
import android.os.Handler
import android.view.Menu
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import com.fiba.bcl.R
import com.jakewharton.rxbinding.support.v7.widget.RxSearchView
import timber.log.Timber
import java.util.concurrent.TimeUnit

fun Activity.inflateSearchMenu(menu: Menu?, searchListener: SearchListener?, hint: Int?): Boolean {
    val searchView = layoutInflater.inflate(R.layout.part_toolbar_search, null) as SearchView
    hint?.let { searchView.queryHint = getString(it) }
    // The listener gets the query only after 200 ms without typing, and a query equal to the one
    // emitted just before is skipped.
    RxSearchView.queryTextChangeEvents(searchView)
            .debounce(200L, TimeUnit.MILLISECONDS)
            .map { it.queryText() }
            .distinctUntilChanged()
            .subscribe({ searchText -> searchListener?.onRequest(searchText.toString()) }, { error -> Timber.e(error, "Search error.") })

    val editText = searchView.findViewById<EditText>(com.jalnenix.fiba.R.id.search_src_text);
    editText?.setHintTextColor(ResourcesCompat.getColor(searchView.resources, R.color.searchViewHintColor, null))
    editText?.setTextColor(ResourcesCompat.getColor(searchView.resources, R.color.search_view_text_color, null));

    menuInflater.inflate(R.menu.search, menu)
    menu?.findItem(com.jalnenix.fiba.R.id.action_search)?.actionView = searchView
    return true
}

fun Activity.post(runnable: () -> Unit) =
        Handler().postDelayed({ runnable() }, 0)

fun Activity.makeFullScreen() {
    // Hides the status and navigation bars; sticky immersive lets a swipe show them briefly before
    // they hide again.
    window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN
}
