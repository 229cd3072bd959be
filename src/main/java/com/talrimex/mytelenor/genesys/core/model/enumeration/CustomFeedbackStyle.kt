/*
 * Three feedback styles: a base style plus coupons and giveaway variants.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class CustomFeedbackStyle {
    BASE,
    COUPONS,
    GIVEAWAY
}
