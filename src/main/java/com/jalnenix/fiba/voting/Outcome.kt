/*
 * Possible match results, each carrying the string sent to the voting API.
 */
package com.jalnenix.fiba.voting

enum class Outcome(val value: String) {
  HOME_WIN("home"),
  AWAY_WIN("away"),
  DRAW("draw")
}
