/*
 * Hosts the licenses list screen. It builds its Dagger subcomponent from the supplied builder with
 * a module bound to this activity and injects itself into that component. Then, in bindViews, it
 * applies the injected recycler configuration to the layout's recycler view and sets up a
 * back-arrow toolbar.
 */
package com.jalnenix.fiba.screen.licenses

import android.os.Parcelable
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import javax.inject.Inject

class LicensesScreenActivity : FibaActivity(), LicensesScreenContract.View {

    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder<*, *>,
        parcelable: Parcelable?
    ): Any =
        (componentBuilder as LicensesScreenComponent.Builder).activityModule(
            LicensesScreenModule(this)
        ).build()

    /**
     * A component of any other type is ignored by the cast, leaving the injected fields null.
     */
    override fun inject(o: Any?) {
        (o as? LicensesScreenComponent)?.injectMembers(this)
    }

    override fun getContentLayout(): Int =
        R.layout.screen_page_content

    @Inject
    @JvmField
    var recyclerConfiguration: RecyclerViewConfiguration? = null

    override fun bindViews() {
        super.bindViews()
        // The field is filled only by inject; if injection did not happen, the ?. call skips
        // configuring the list.
        recyclerConfiguration?.configure(findViewById(R.id.recycler_view))

        setupToolbar(
            titleRes = R.string.licenses_title,
            homeIconRes = R.drawable.back_icon
        )
    }
}
