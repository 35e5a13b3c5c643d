/*
 * Holds no state. The ad loader factories take it as a parameter but never read it.
 */
package com.jalnenix.fiba.admob

class AdmobModule
