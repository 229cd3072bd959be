/*
 * Lists the reasons an error state on the product offer screen can carry; each reason is a
 * singleton object with no data.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui

sealed interface ProductOfferUiError {
    data object MissingCartOrCategory : ProductOfferUiError
    data object CartUpdateFailed : ProductOfferUiError
    data object MissingInstallationAddress : ProductOfferUiError
    data object General : ProductOfferUiError
}
