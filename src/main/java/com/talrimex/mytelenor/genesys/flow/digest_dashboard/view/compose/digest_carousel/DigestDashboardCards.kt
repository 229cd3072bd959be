/*
 * Shows one offer as a full-width, 180 dp tall rounded card. Its whole surface is an image that
 * Coil loads asynchronously from the offer's localized image value. Tapping the image hands that
 * same offer back through the selectedCard callback.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.digest_carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.talrimex.mytelenor.genesys.core.extension.localizedText
import com.talrimex.mytelenor.genesys.core.model.OfferModel

@Composable
fun DigestDashboardCards(
    card: OfferModel,
    selectedCard: (OfferModel) -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth().height(180.dp),
        shape = RoundedCornerShape(12.dp)
    ) {
        // The image, not the card, carries the click handler, so a tap anywhere on the image calls
        // the callback.
        AsyncImage(
            model = card.image.localizedText(),
            contentDescription = "Sale offer. Click for details.",
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clickable(interactionSource = null, indication = null, onClick = { selectedCard(card) }),
            contentScale = ContentScale.FillBounds
        )
    }
}
