/*
 * Adds cart checks that scan each item's offering, treating a null item list as empty; the JVM
 * class name is fixed as ShoppingCartKt for Java callers.
 */
@file:JvmName("ShoppingCartKt")

package com.talrimex.mytelenor.genesys.domain.model.cart

fun ShoppingCart.hasChildProtectionSelected(): Boolean =
    cartItems?.let {
        it.isNotEmpty() && it.any { cartItem ->
            cartItem.productOffering.categories.contains("addon.networkSecurity.childProtection")
        }
    } ?: false

fun ShoppingCart.hasTryAndBuy(): Boolean =
    (cartItems ?: emptyList()).let {
        it.isNotEmpty() && it.any { cartItem ->
            val discounts = cartItem.productOffering.discounts ?: emptyList()
            // An offering with null discounts counts as having none, so it never matches.
            discounts.any { discount -> discount is Discount.TryAndBuy }
        }
    }
