/*
 * Reads the push payload's deep-link string from its bundle, or gives null.
 */
package com.jalnenix.fiba.ext

import com.pushwoosh.notification.PushMessage

fun PushMessage.getDeeplinkUriString(): String? =
    toBundle().getString("l")
