/*
 * Gives composables the StringProvider of the current composition, with two helpers that resolve a
 * resource id either plainly or with format arguments.
 */
@file:JvmName("DevStringProviderKt")

package com.talrimex.mytelenor.genesys.utils

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this with no provider supplied higher in the composition throws, so every caller needs
 * one in scope.
 */
val LocalStringProvider = staticCompositionLocalOf<StringProvider> {
    error("StringProvider not provided")
}

@Composable
fun stringProvider(@StringRes id: Int): String {
    val provider = LocalStringProvider.current
    return provider(id)
}

@Composable
fun stringFormatProvider(@StringRes id: Int, vararg args: Any?): String {
    val provider = LocalStringProvider.current
    return provider.format(id, *args)
}
