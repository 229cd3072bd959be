package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Coupon card with no code to show. It uses the same 16dp side inset and full width as the
 * collapsed QR card, with the corner radius taken from theme spacing.
 */
@Composable
fun CardViewNoCode(modifier: Modifier = Modifier) {

    val shape = RoundedCornerShape(Dimension.SPACING_4.dp)
    val background = YettelTheme.colors.background.flackBackgroundColor


    Card(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        shape = shape,
        backgroundColor = background,
    ) {

    }
}
