/*
 * Groups three title strings (offers, services, tips and tricks) into one value.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.view.compose

data class NativeOffersTextWrapper(
    val offerTitle : String,
    val servicesTitle : String,
    val tipsAndTricksTitle : String,
)
