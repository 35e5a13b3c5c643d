/*
 * Builds a navigation Uri from the scheme basketballcl and the implementer's authority, passing
 * the builder through applyParams for extra parameters. Invoking returns a freshly built Uri.
 */
package com.jalnenix.fiba.screen.configuration

import android.net.Uri

import com.jalnenix.fiba.navigation.base.Navigable

interface FibaConfiguration : Navigable {
    val authority: String

    override val uri: Uri get() =
            applyParams(Uri.Builder().scheme("basketballcl")
                    .authority(authority))
                    .build()

    fun applyParams(builder: Uri.Builder): Uri.Builder = builder

    override fun invoke(): Uri = uri
}
