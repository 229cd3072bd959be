/*
 * Analytics event for an add-on SOC change. Its name comes from eventType and its parameters
 * describe the product, the MPG code and the period type.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

import com.talrimex.mytelenor.genesys.core.extension.toMax90Char

import java.util.Locale

data class XtvSocManipulationEvent(
    val addOnSoc: String,
    val productName: String,
    val addOnMpgCode: String,
    val productCode: String,
    val periodType: String = "megújuló",
    val eventType: String,
) : YettelAppEvent(
    eventType,
    run {
        /**
         * Each value is lowercased with Locale.ROOT so the result does not depend on the device
         * locale, then passed through toMax90Char. Only the MPG code is also trimmed.
         */
        bundleOf(
            "add_on_soc" to addOnSoc.lowercase(Locale.ROOT).toMax90Char(),
            "product_name" to productName.lowercase(Locale.ROOT).toMax90Char(),
            "add_on_mpg_code" to addOnMpgCode.lowercase(Locale.ROOT).trim().toMax90Char(),
            "product_code" to productCode.lowercase(Locale.ROOT).toMax90Char(),
            "period_type" to periodType.lowercase(Locale.ROOT).toMax90Char(),
        )
    },
)
