/*
 * Concrete subclass of BaseApiModule that adds no members of its own.
 */
package com.jalnenix.fiba.api

class FibaApiModule : BaseApiModule()
