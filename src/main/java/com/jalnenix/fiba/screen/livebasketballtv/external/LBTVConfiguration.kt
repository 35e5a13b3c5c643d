/*
 * Supplies the external live basketball TV target: authority "launcher", the URI taken from the
 * bootstrap's liveBasketballTvUrl, and the Uri builder passed back unchanged.
 */
package com.jalnenix.fiba.screen.livebasketballtv.external

import android.net.Uri

import com.jalnenix.fiba.ext.toUri

import io.swagger.client.model.Bootstrap

class LBTVConfiguration(private val bootstrap: Bootstrap) : LBTVContract.Configuration {
    override val authority: String
        get() = "launcher"

    override fun applyParams(builder: Uri.Builder): Uri.Builder = builder

    override val uri: Uri get() = bootstrap.liveBasketballTvUrl.toUri()
}
