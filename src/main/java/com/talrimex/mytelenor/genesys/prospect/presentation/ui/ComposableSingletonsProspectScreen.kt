/*
 * Holds the prospect screen's composable lambdas as fields of one singleton object, so each lambda
 * instance is created only once. The image lambda is passed into the offer card lambda as its
 * creative content. The third lambda renders ScreenContent with callbacks that do nothing.
 */
package com.talrimex.mytelenor.genesys.prospect.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCard
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCardConfig
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCardSize
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCardType
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductOfferingCategory
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsProspectScreen {

    /**
     * Fills the available width and crops the drawable to fit. Because contentDescription is null,
     * accessibility services treat the image as decorative.
     */
    internal var `lambda-1`: @Composable  () -> Unit = @Composable {
        Image(
            painter = painterResource(R.drawable.offercard_img),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
    }

    /**
     * The LazyItemScope receiver means this can only run as a lazy list item. It reads `lambda-1`
     * each time it composes, so reassigning that field changes the card's image.
     */
    internal var `lambda-2`: @Composable  LazyItemScope.() -> Unit = @Composable {
        OfferCard(
            config = OfferCardConfig(
                type = OfferCardType.NAVY,
                size = OfferCardSize.MEDIUM,
                title = stringProvider(R.string.common_support_title),
                description = stringProvider(R.string.common_support_description),
                buttonText = stringProvider(R.string.prospect_screen_banner_button)
            ),
            creativeContent = `lambda-1`,
            modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.dp8)
        )
    }

    /**
     * Both callbacks are empty. The second ignores the ProductOfferingCategory it receives, so
     * invoking either one has no effect.
     */
    internal var `lambda-3`: @Composable  () -> Unit = @Composable {
        ScreenContent(
            {},
            { _: ProductOfferingCategory -> },
        )
    }
}
