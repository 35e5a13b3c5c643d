/*
 * Base activity for the static content view: it places the title in the toolbar, items in the
 * RecyclerView and an optional menu in the options menu.
 */
package com.jalnenix.fiba.screen.staticcontent

import android.view.Menu

import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar

abstract class StaticContentActivity :
    FibaActivity(), StaticContentContract.View {

    /**
     * Does nothing when the layout has no recycler_view, and otherwise lets the given
     * configuration set up the recycler.
     */
    fun setRecyclerConfiguration(config: RecyclerViewConfiguration) =
        findViewById<RecyclerView>(R.id.recycler_view)?.let { recycler ->
            config.configure(recycler)
        }

    override fun setTitle(title: String) = setupToolbar(title = title)

    /**
     * Casts the adapter to ListDelegateAdapter, so the adapter must be set before this is called.
     * The trailing let returns Unit.
     */
    final override fun setContent(content: List<Any>) = findViewById<RecyclerView>(R.id.recycler_view)?.apply { (adapter as ListDelegateAdapter<Any>).setItems(content) }.let { }

    final override fun setActionMenuId(menuId: Int?) {
        // Invalidating makes the system call onCreateOptionsMenu again, and a null id inflates
        // nothing.
        actionMenuId = menuId
        supportInvalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        actionMenuId?.let { menuInflater.inflate(it, menu) }
        return super.onCreateOptionsMenu(menu)
    }

    private var actionMenuId: Int? = null
}
