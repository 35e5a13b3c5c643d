/*
 * Accepts only GameStatsShotsRecapCharts items for the charts delegate, whatever their position.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import com.jalnenix.common.data.adapter.delegate.DelegateRule

internal object GameStatsShotsRecapChartsRule : DelegateRule {
    override fun suitFor(position: Int, data: Any): Boolean = data is GameStatsShotsRecapCharts
}
