package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.contactinput

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.KeyboardType

/**
 * Contact data used in contact input screen
 */
internal data class ContactInputContentConfig(
    @StringRes val title: Int,
    @StringRes val body: Int,
    @StringRes val label: Int,
    @StringRes val placeholder: Int,
    @StringRes val inputPrefix: Int? = null,
    val keyboardType: KeyboardType
)
