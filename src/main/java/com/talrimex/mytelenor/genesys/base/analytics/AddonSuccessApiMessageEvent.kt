/*
 * Describes a successful add-on activation with five required add-on details. Each is lowercased
 * and passed through toMax90Char, and only the MPG code is also trimmed of surrounding whitespace.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf
import com.talrimex.mytelenor.genesys.core.extension.toMax90Char

data class AddonSuccessApiMessageEvent(
    val addOnSoc: String,
    val addOnProductName: String,
    val addOnMpgCode: String,
    val addOnProductCode: String,
    val addOnPeriodType: String,
) : YettelAppEvent(
    "addon_success",
    bundleOf(
        "add_on_soc" to addOnSoc.lowercase().toMax90Char(),
        "product_name" to addOnProductName.lowercase().toMax90Char(),
        "add_on_mpg_code" to addOnMpgCode.lowercase().trim().toMax90Char(),
        "product_code" to addOnProductCode.lowercase().toMax90Char(),
        "period_type" to addOnPeriodType.lowercase().toMax90Char(),
    )
)
