package com.jalnenix.fiba.navigation.backnavigation

/**
 * Up navigation controller interface
 */
interface BackNavigationController
