/*
 * Names two kinds of native ad: content and install.
 */
package com.jalnenix.fiba.admob

enum class AdmobNativeAdType { CONTENT, INSTALL }
