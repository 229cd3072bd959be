/*
 * Keeps one shared composable lambda that draws the service details body from preview data inside
 * a column aligned to the top and start. The lambda is built once, on first use of the object, and
 * cast to a plain (Composer, Int) function.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.flow.services.compose.previewdata.ServicesPreviewData

object ComposableSingletonsServiceDetailsScreenBodyKt {
    // Service details body filled with preview data and no-op callbacks
    @Suppress("UNCHECKED_CAST")
    internal val lambda596010617: (Composer, Int) -> Unit = composableLambdaInstance(596010617, false, @Composable {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = { ->
                ServiceDetailsScreenBody(ServicesPreviewData.serviceDetails, { }, { }, { }, { }, { _ -> }, { _ -> }, { _ -> }, { _ -> }, { })
            }
        )
    }) as (Composer, Int) -> Unit
}
