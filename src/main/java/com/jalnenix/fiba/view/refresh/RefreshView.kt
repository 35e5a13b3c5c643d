/*
 * Callbacks a screen implements to learn whether a data update succeeded or failed.
 */
package com.jalnenix.fiba.view.refresh

interface RefreshView {
    fun onUpdated()
    fun onUpdateError()
}
