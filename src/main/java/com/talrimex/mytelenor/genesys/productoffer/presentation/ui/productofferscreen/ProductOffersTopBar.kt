/*
 * Shows the product offer screen's top bar and picks its title string from the offer category.
 * Both the back arrow and the close action call the same onBackClick, so the caller handles one
 * exit path.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarActions
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
fun ProductOffersTopBar(
    onBackClick: () -> Unit,
    offerCategory: ProductScreenCategory
) {
    // The when covers both enum values, so adding a category stops compilation here until it gets
    // a title.
    val titleRes = when (offerCategory) {
        ProductScreenCategory.INTERNET -> R.string.product_offer_otthonnet_topbar_title
        ProductScreenCategory.TV       -> R.string.product_offer_tv_topbar_title
    }
    val title = stringProvider(titleRes)

    TopAppBar(
        TopAppBarProps(
            title = title,
            backButtonContentDescription = "Go back",
            onBackClick = { onBackClick() },
            actions = TopAppBarActions(
                TopAppBarActions.Action(
                    icon = R.drawable.close_2,
                    onClick = { onBackClick() }
                )
            )
        )
    )
}
