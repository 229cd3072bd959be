package com.talrimex.mytelenor.genesys.base.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlin.reflect.full.memberProperties

/**
 * E-commerce event of the device renewal flow: the transaction parameters and one bundle per
 * item under "items". Only the parameters that are set are sent, each under its snake_case name
 * (salesType as sales_type, itemCategoryTwo as item_category_two).
 */
class DeviceRenewalEcommerceEvent(
    event: String,
    commonParameter: EcommerceCommon,
    productParameter: List<EcommerceProduct>
) : YettelAppEvent(
    event,
    toBundle(commonParameter).apply {
        putParcelableArray("items", productParameter.map { toBundle(it) }.toTypedArray())
    }
) {
    private companion object {
        inline fun <reified T : Any> toBundle(parameters: T): Bundle = bundleOf(
            *T::class.memberProperties.mapNotNull { property ->
                property.get(parameters)?.let { value ->
                    property.name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase() to value
                }
            }.toTypedArray()
        )
    }
}
