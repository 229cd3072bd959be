package com.talrimex.mytelenor.genesys.flow.coupons.model

enum class CouponsEricaLocation(private val path: String) {
    COUPONS_BOOK("coupons/book"),
    COUPONS_ACTIVATED("coupons/activated");

    val location: String
        get() = "selfcareapp://$path"
}
