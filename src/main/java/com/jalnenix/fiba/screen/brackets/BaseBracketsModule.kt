/*
 * Open, empty class that the brackets factories receive as their module instance.
 */
package com.jalnenix.fiba.screen.brackets

open class BaseBracketsModule
