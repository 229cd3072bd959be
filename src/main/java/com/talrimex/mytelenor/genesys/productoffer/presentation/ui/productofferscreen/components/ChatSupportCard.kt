/*
 * Renders a fixed support card with the design-system OfferCard. Its title, description and button
 * text come from string resources, and a chat icon goes in the creative slot.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCard
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCardConfig
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCardSize
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCardType
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
fun ChatSupportCard(
    modifier: Modifier = Modifier
) {
    // The caller can set only the modifier, while type SKY and size MEDIUM are fixed, so every
    // instance looks the same.
    OfferCard(
        config = OfferCardConfig(
            type = OfferCardType.SKY,
            size = OfferCardSize.MEDIUM,
            title = stringProvider(R.string.common_support_title),
            description = stringProvider(R.string.common_support_description),
            buttonText = stringProvider(R.string.common_support_button)
        ),
        modifier = modifier,
        creativeContent = { //Set icon
            Icon(
                painter = painterResource(id = R.drawable.chat_info),
                contentDescription = "Chat info Icon",
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
        }
    )
}
