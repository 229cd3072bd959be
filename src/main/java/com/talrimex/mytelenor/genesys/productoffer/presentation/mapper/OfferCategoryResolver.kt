/*
 * Maps a category string with fromValue, and logs a warning and falls back to MAIN_BUNDLE_HOME_NET
 * when no category matches.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.mapper

import timber.log.Timber
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductOfferingCategory

internal fun String.toOfferingCategory(): ProductOfferingCategory =
    ProductOfferingCategory.fromValue(this) ?: run {
        Timber.w("Unknown category: $this, defaulting to MAIN_BUNDLE_HOME_NET")
        ProductOfferingCategory.MAIN_BUNDLE_HOME_NET
    }
