/*
 * Draws a full-width row holding an add icon and a localized label, and calls onAddNewFriendClick
 * when any part of the row is tapped. The row shows no ripple or other press effect, because its
 * click indication is null.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationThrowGbKey
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * The lint warning is suppressed because the interaction source below is built directly, without
 * remember, on every recomposition.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun ThrowAgbAddNewFriendInList(onAddNewFriendClick: () -> Unit) {
    val interactionSource = MutableInteractionSource()

    // Since clickable sits on the full-width Row, the whole row is the touch target, not just the
    // icon or the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                onClick = {
                    onAddNewFriendClick()
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon uses the same theme text colour as the label, so both follow theme changes
        // together.
        Icon(
            painter = painterResource(id = R.drawable.add_primary_dark_vec),
            contentDescription = "Add new firend icon",
            tint = YettelTheme.colors.text.default
        )

        // The label fills the width left after the icon and is spaced from it by SPACING_4. It
        // takes the highlighted body style but resets the weight to W400.
        Text(
            text = InitializeLocalizationThrowGbKey.THROW_GB_ADD_NEW_FRIEND.localized(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimension.SPACING_4.dp),
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Left,
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5_HIGHLIGHTED)
                .copy(fontWeight = FontWeight.W400)
        )
    }
}
