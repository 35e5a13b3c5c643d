/*
 * Empty class; the presenter factory holds an instance but never reads it.
 */
package com.jalnenix.fiba.screen.statichub.page

class PageHubModule
