/*
 * Holds one cached composable lambda that draws the services body with the preview services list,
 * built once on first use of the object.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.talrimex.mytelenor.genesys.flow.services.compose.previewdata.ServicesPreviewData

object ComposableSingletonsServicesScreenBodyKt {
    // Services body filled with preview data and a no-op callback
    @Suppress("UNCHECKED_CAST")
    internal val lambda394386345: (Composer, Int) -> Unit = composableLambdaInstance(-394386345, false, @Composable {
        // The callback drops its argument, so picking a service has no effect.
        ServicesScreenBody(ServicesPreviewData.services, { _ -> })
    }) as (Composer, Int) -> Unit
}
