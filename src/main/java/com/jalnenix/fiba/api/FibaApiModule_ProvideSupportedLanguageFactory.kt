/*
 * Supplies a list of five supported language codes, new on each get(); English and French come
 * from Locale constants, the rest are literals.
 */
package com.jalnenix.fiba.api

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.Locale

class FibaApiModule_ProvideSupportedLanguageFactory(private val module: FibaApiModule) : Factory<List<String>> {

    override fun get(): List<String> {
        return Preconditions.checkNotNullFromProvides(listOf(
                Locale.ENGLISH.language,
                Locale.FRENCH.language,
                "es",
                "tr",
                "el"))
    }
}
