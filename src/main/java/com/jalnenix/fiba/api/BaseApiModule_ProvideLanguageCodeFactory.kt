/*
 * Picks the language code for API requests from the device's default locale, checked against the
 * injected list of supported codes.
 */
package com.jalnenix.fiba.api

import dagger.internal.Factory
import dagger.internal.Preconditions

import java.util.Locale

import javax.inject.Provider

class BaseApiModule_ProvideLanguageCodeFactory(
    private val module: BaseApiModule,
    private val supportedCodesProvider: Provider<List<String>>
) : Factory<String> {

    override fun get(): String {
        val supportedCodes: List<String> = supportedCodesProvider.get()
        val currentLang: String = Locale.getDefault().language
        // Legacy Indonesian code is mapped to the current one; unsupported languages fall back to English
        val language: String = when {
            currentLang == Language.INDONESIAN_LEGACY.code -> Language.INDONESIAN.code
            supportedCodes.contains(currentLang) -> currentLang
            else -> Locale.ENGLISH.language
        }
        return Preconditions.checkNotNullFromProvides(language)
    }
}
