/*
 * Keeps one ready lambda that draws ContactPersonInformation with a fixed sample name and number.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsContactPersonalInformationKt {
    @JvmField
    val contactPersonInformationLambda: @Composable () -> Unit = { ContactPersonInformation("Contact Name", "201234567") }
}
