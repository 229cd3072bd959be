/*
 * These are the offer categories, and ProductOffersTopBar maps each one to its own title.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen

enum class ProductScreenCategory {
    INTERNET,
    TV
}
