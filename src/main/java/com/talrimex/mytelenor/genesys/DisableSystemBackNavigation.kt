/*
 * Wraps content so that system back presses do nothing: an outer handler consumes them, and
 * content is given a fresh dispatcher that the system never drives, so BackHandlers inside content
 * never fire.
 */
package com.talrimex.mytelenor.genesys

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun DisableSystemBackNavigation(content: @Composable () -> Unit) {
    BackHandler(enabled = true) {
        // Does nothing
    }
    val owner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new dispatcher is created only when the owner changes.
    val dummyDispatcherOwner = remember(owner) {
        object : OnBackPressedDispatcherOwner {
            override val lifecycle: Lifecycle = owner.lifecycle
            override val onBackPressedDispatcher = OnBackPressedDispatcher()
        }
    }
    CompositionLocalProvider(LocalOnBackPressedDispatcherOwner provides dummyDispatcherOwner) {
        content()
    }
}
