package com.talrimex.mytelenor.genesys.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * In Compose previews the manager is skipped and the key is wrapped instead, e.g. "[Preview:
 * login.title]".
 */
@Composable
fun Localizable.localize(): String {
    val inInspectionMode = LocalInspectionMode.current
    return if (inInspectionMode)
        "[Preview: $key]"
    else {
        DependencyFactory.localisationManager.getText(key)
    }
}

/**
 * The same lookup for call sites that pass the key as an argument.
 */
@Composable
@JvmName("localizeKey")
fun localize(key: Localizable): String = key.localize()

/**
 * A plain string used as a localization key, resolved through the localisation manager like the
 * key enums.
 */
fun String.toLocalizationKey(): Localizable = object : Localizable {
    override val key: String = this@toLocalizationKey
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
