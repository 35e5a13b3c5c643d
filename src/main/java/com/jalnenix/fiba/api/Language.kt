package com.jalnenix.fiba.api

/**
 * ISO 639 codes that need mapping: older Java versions report Indonesian as "in".
 */
enum class Language(val code: String) {
  INDONESIAN_LEGACY("in"),
  INDONESIAN("id")
}
