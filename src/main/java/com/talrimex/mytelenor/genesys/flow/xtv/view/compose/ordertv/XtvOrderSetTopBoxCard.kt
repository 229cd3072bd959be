/*
 * Renders a rounded lime card that prompts the user about set-top boxes. It shows an image on the
 * left and, stacked on the right, a title, body text and a full-width button. The composable keeps
 * no state of its own. Each button click calls the caller's onCheckSetTopBoxesClicked, so any
 * navigation or follow-up logic lives outside this card. All visible text comes from localization
 * keys, resolved through localized() each time the card composes.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvOrderLocalizationKey
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton

@Composable
fun XtvOrderSetTopBoxCard(onCheckSetTopBoxesClicked : () -> Unit){


    // The background is applied before the padding, so the lime fill and its 8dp rounded corners
    // also cover the 16dp inner padding. Swapping the two would leave the padding outside the
    // coloured area. Vertical centering keeps the image aligned against the text column, which is
    // usually taller.
    Row(modifier = Modifier.fillMaxWidth().background(RawColor.lime400, shape = RoundedCornerShape(8.dp)).padding(16.dp), verticalAlignment = Alignment.CenterVertically,horizontalArrangement = Arrangement.Start){
        Box(modifier = Modifier.size(84.dp), contentAlignment = Alignment.Center) {
            Image(painterResource(R.drawable.ic_yettel_text_navy_background), contentDescription = "Acme image", modifier = Modifier.size(84.dp))
        }
        // This spacer leaves a 16dp gap between the 84dp image slot and the text column.
        Spacer(Modifier.width(16.dp))
        // The column gets only the width left after the 84dp image and the 16dp gap. The button's
        // fillMaxWidth therefore spans this column, not the whole card.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = XtvOrderLocalizationKey.XTV_MANIPULATE_SET_TOP_TITLE.localized(),
                    color = RawColor.blue950,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5))
            Spacer(Modifier.height(4.dp))
            // The Light weight overrides the weight that the body text style would otherwise
            // supply.
            Text(text = XtvOrderLocalizationKey.XTV_MANIPULATE_SET_TOP_TEXT.localized(),
                    color = RawColor.blue950,
                    fontWeight = FontWeight.Light,
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6))
            Spacer(Modifier.height(16.dp))

            // The 50dp corner radius gives a pill shape for any button up to 100dp tall. The click
            // handler forwards to the caller's callback without arguments.
            YettelComposeButton(
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_7),
                    text = XtvOrderLocalizationKey.XTV_MANIPULATE_SET_TOP_NEXT.localized(),
                    backgroundColor = RawColor.blue950,
                    textColor = RawColor.white,
                    onClick = { onCheckSetTopBoxesClicked() },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(50.dp)
            )

        }

    }

}
