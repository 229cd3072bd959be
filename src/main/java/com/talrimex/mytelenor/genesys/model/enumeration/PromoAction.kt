/*
 * Pairs the two promo actions with fixed integer codes.
 */
package com.talrimex.mytelenor.genesys.model.enumeration

enum class PromoAction(val value: Int) {
    LOGIN_EMAIL(0), REGISTER(1)
}
