/*
 * Pairs a label text with its selected flag, compared by value.
 */
package com.jalnenix.fiba.screen.brackets

data class SelectableLabel(val label: String, val selected: Boolean)
