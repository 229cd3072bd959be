/*
 * Plain holder, without data-class equality, for texts, theme, secureData and redirectURL.
 */
package com.talrimex.mytelenor.genesys.core.flutter.payment_3DS

class Payment3DSParameters (
    val texts: Map<String, String>,
    val theme: String,
    val secureData: String,
    val redirectURL: String,
)
