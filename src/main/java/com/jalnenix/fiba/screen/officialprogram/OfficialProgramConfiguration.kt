/*
 * Resolves the official program link for a language from bootstrap data and exposes it as a
 * configuration with the launcher authority that adds no query parameters.
 */
package com.jalnenix.fiba.screen.officialprogram

import android.net.Uri
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import io.swagger.client.model.Bootstrap
import java.util.Locale

class OfficialProgramConfiguration(
	bootstrap: Bootstrap,
	lang: String
) : FibaConfiguration {

	private val officialProgramLink = bootstrap.officialProgram[lang] ?: bootstrap.officialProgram[Locale.ENGLISH.language]

	/**
	 * A missing link makes parsing throw, so Uri.EMPTY is returned instead.
	 */
	override val uri: Uri
		get() = try {
			Uri.parse(officialProgramLink)
		} catch (ignored: NullPointerException) {
			Uri.EMPTY
		}

	override fun applyParams(builder: Uri.Builder): Uri.Builder = builder

	override val authority: String get() = "launcher"
}
