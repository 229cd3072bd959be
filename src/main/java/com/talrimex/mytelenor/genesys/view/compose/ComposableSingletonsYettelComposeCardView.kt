/*
 * Holds an empty composable lambda, so the card content draws nothing.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.runtime.Composable

@Suppress("ComposableName")
internal val cardViewContent = @Composable {
        }
