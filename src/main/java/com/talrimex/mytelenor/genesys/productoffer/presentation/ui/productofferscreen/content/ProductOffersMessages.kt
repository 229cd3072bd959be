/*
 * Builds the product offer screen's three system messages: error, loading and no offers. Each one
 * gets a config from SystemMessageFactory, filled with localized text from stringProvider, and
 * passes it to SystemMessage along with the caller's modifier. The error and no-offers messages
 * use the error style. Their only button shows the back-home label and calls the caller's
 * onBackClick.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessage
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessageFactory
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.ProductOfferUiError
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
fun ErrorSystemMessage(error: ProductOfferUiError, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // Every ProductOfferUiError case listed here maps to the same generic error title, description
    // and back-home button. The when is used as a value and has no else branch, so it has to cover
    // every case. A case added to ProductOfferUiError then fails to compile until it is given a
    // branch here.
    val errorMessageData = when(error) {
        ProductOfferUiError.MissingCartOrCategory,
        ProductOfferUiError.General,
        ProductOfferUiError.MissingInstallationAddress,
        ProductOfferUiError.CartUpdateFailed -> SystemMessageFactory.error(
            title = stringProvider(R.string.common_general_error_title),
            subtitle = stringProvider(R.string.common_general_error_desc),
            primaryButtonText = stringProvider(R.string.common_back_home_btn),
            onPrimaryClick = onBackClick
        )
    }
    SystemMessage(systemMessageConfig = errorMessageData, modifier = modifier)
}

/**
 * Shows the loading style with a product-offer-specific title and subtitle. It has no button and
 * no callback, so it offers no way out of this state.
 */
@Composable
fun LoadingSystemMessage(modifier: Modifier = Modifier) {
    SystemMessage(
        systemMessageConfig = SystemMessageFactory.loading(
            title = stringProvider(R.string.product_offer_loading_title),
            subtitle = stringProvider(R.string.product_offer_loading_subtitle)
        ),
        modifier = modifier
    )
}

/**
 * Uses the same error factory and back-home button as ErrorSystemMessage, but with the
 * no-internet-offer title and description. The caller can then tell an empty offer list apart from
 * a failure.
 */
@Composable
fun NoOffersSystemMessage(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    SystemMessage(
        systemMessageConfig = SystemMessageFactory.error(
            title = stringProvider(R.string.product_offer_otthonnet_no_internet_offer_title),
            subtitle = stringProvider(R.string.product_offer_otthonnet_no_internet_offer_desc),
            primaryButtonText = stringProvider(R.string.common_back_home_btn),
            onPrimaryClick = onBackClick
        ),
        modifier = modifier
    )
}
