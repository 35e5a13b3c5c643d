package com.jalnenix.fiba.ext

/**
 * Returns, for each symbol of the string, the index in the string where it starts.
 * Low surrogates of surrogate pairs are skipped, so a pair counts as one symbol.
 */
fun String.mapGraphemic(): ArrayList<Int> {
    val result = ArrayList<Int>(length)
    var orig = 0
    var d = 0
    while (orig < this.length) {
        val c = get(orig)
        d++
        if (!Character.isLowSurrogate(c)) result.add(d - 1)
        orig++
    }
    return result
}
