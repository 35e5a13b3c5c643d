/*
 * Provides the licenses screen's bindings. The presenter interface maps to
 * LicensesScreenPresenter. A list adapter reads licenses.json from the app assets. A
 * RecyclerViewConfiguration later wires the layout manager, adapter and decoration into the
 * recycler view when the activity calls configure. All three are per-activity, so the adapter's
 * click listeners and the activity share one presenter instance.
 */
package com.jalnenix.fiba.screen.licenses

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.activity.di.PerActivity
import com.jalnenix.ffcommon.base.adapter.LicensesAdapter
import com.jalnenix.ffcommon.base.adapter.OnItemClickListener
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.licenses.model.ProjectInfo
import com.jalnenix.fiba.activity.BaseActivityModule
import dagger.Module
import dagger.Provides

@Module
class LicensesScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    companion object {

        @Provides
        @PerActivity
        @JvmStatic
        fun providePresenter(presenter: LicensesScreenPresenter): LicensesScreenContract.Presenter =
            presenter

        /**
         * The first listener forwards to openProject and the second to openLicense;
         * LicensesAdapter's parameter order decides which tap fires which one, so swapping them
         * swaps the targets.
         */
        @PerActivity
        @Provides
        @JvmStatic
        fun provideListAdapter(
            resources: Resources,
            screenPresenter: LicensesScreenContract.Presenter
        ): RecyclerView.Adapter<*> =
            LicensesAdapter(resources.assets, "licenses.json", object : OnItemClickListener<ProjectInfo> {
                override fun onItemClick(item: ProjectInfo) {
                    screenPresenter.openProject(item)
                }
            }, object : OnItemClickListener<ProjectInfo> {
                override fun onItemClick(item: ProjectInfo) {
                    screenPresenter.openLicense(item)
                }
            })

        @PerActivity
        @Provides
        @JvmStatic
        fun provideRecyclerConfiguration(
            layoutManager: RecyclerView.LayoutManager,
            decoration: RecyclerView.ItemDecoration,
            adapter: RecyclerView.Adapter<*>
        ): RecyclerViewConfiguration = object : RecyclerViewConfiguration {
            // The layout manager, adapter and decoration are per-activity instances captured here;
            // calling configure twice on the same view adds the decoration a second time.
            override fun configure(recyclerView: RecyclerView) {
                with(recyclerView) {
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                    addItemDecoration(decoration)
                }
            }
        }
    }
}
