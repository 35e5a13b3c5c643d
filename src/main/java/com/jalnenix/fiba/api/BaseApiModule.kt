/*
 * Empty open module class; the factories below hold it without calling it.
 */
package com.jalnenix.fiba.api

open class BaseApiModule
