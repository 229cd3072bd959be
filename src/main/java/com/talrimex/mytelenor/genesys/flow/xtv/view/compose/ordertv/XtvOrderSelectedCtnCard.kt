/*
 * Draws a full-width rounded card that shows a phone number between a TV icon tile and a trailing
 * chevron. The card reacts to taps only when a click handler is passed in; otherwise it is purely
 * visual.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * The caller's modifier is applied first, so outer spacing or size set by the caller comes before
 * this card's own width, background and click handling.
 */
@Composable
fun XtvOrderSelectedCtnCard(
    modifier: Modifier,
    phoneNumber: String,
    onClick: (() -> Unit)? = null
) {
    // The clip comes after the background and before clickable so that the press ripple stays
    // inside the 8dp rounded corners. With a null onClick, clickable is disabled, so there is no
    // ripple and no click action, and the safe-call invoke is never reached.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = YettelTheme.colors.background.ctnCardBackgroundColor,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable(enabled = onClick != null) { onClick?.invoke() },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The 48dp tile centres a 24dp icon, which leaves a 12dp margin on every side.
            Box(
                modifier = Modifier.size(48.dp)
                    .background(
                        color = RawColor.blue200,
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.tile_yetteltv),
                    contentDescription = "Tv icon",
                    modifier = Modifier.size(24.dp),
                    tint = RawColor.blue950
                )
            }

            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the number whatever width the fixed items leave. Those items take
            // 48 + 16 + 12 + 24 = 100dp, plus 32dp of row padding. On a 360dp card the text
            // therefore gets 228dp, and a long number wraps instead of pushing the chevron off the
            // card.
            Text(
                text = phoneNumber,
                modifier = Modifier.weight(1f),
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5_HIGHLIGHTED)
            )

            Spacer(modifier = Modifier.width(12.dp))
            // The chevron takes its tint from the theme text colour, while the tile uses fixed raw
            // colours.
            Icon(
                painter = painterResource(R.drawable.chevron_arrow_right),
                contentDescription = "Chevron right icon",
                modifier = Modifier.size(24.dp),
                tint = YettelTheme.colors.text.textColor
            )
        }
    }
}
