/*
 * An empty interface, so implementing it requires no members.
 */
package com.jalnenix.fiba.debug

interface DebuggableSettings
