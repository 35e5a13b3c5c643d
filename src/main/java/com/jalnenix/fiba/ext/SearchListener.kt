/*
 * Callback that receives a search request string.
 */
package com.jalnenix.fiba.ext

interface SearchListener {
    fun onRequest(request: String)
}
