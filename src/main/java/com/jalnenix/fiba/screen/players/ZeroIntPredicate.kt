/*
 * True when the number truncated to Int is zero, so 0.7 passes.
 */
package com.jalnenix.fiba.screen.players

internal object ZeroIntPredicate : (Any?) -> Boolean {
    override fun invoke(p1: Any?) = (p1 as Number).toInt() == 0
}
