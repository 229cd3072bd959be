/*
 * Shows a modal error dialog with an icon, a centered title and description, and one full-width
 * primary button. ErrorDialogComposable puts DialogBody inside a Compose Dialog window. onDismiss
 * goes only to the dialog, and onPrimaryButtonClick goes only to the button. The dialog stays on
 * screen for as long as the caller keeps composing it, so the caller closes it by removing it from
 * composition. The preview draws DialogBody on its own, without the window.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.window.Dialog

import com.talrimex.mytelenor.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun ErrorDialogComposable(
    onDismiss: () -> Unit,
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // onDismissRequest fires on a back press or a tap outside the window. It does not close the
    // dialog by itself.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        // The caller's modifier is applied to the content Column, not to the dialog window.
        DialogBody(iconRes, title, description, primaryButtonText, onPrimaryButtonClick, modifier)
    }
}


@Composable
internal fun DialogBody(@DrawableRes iconRes:Int,title: String,description: String,primaryButtonText: String,onPrimaryButtonClick: () -> Unit,modifier: Modifier = Modifier) {
    // background comes before the padding calls, so the rounded fill covers the padded area. The
    // three padding calls add up to SPACING_7 on the sides, SPACING_8 on top and SPACING_7 at the
    // bottom.
    Column(
        modifier
            .background(
                color = YettelTheme.colors.background.fullPage,
                RoundedCornerShape(Dimension.SPACING_4.dp)
            )
            .padding(horizontal = Dimension.SPACING_7.dp)
            .padding(top = Dimension.SPACING_8.dp)
            .padding(bottom = Dimension.SPACING_7.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
        AppText(
            text = title,
            textStyle = YettelTheme.typography.heading4,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Dimension.SPACING_2.dp))
        AppText(
            text = description,
            textStyle = YettelTheme.typography.bodycopy6,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
        // A click only calls onPrimaryButtonClick. Closing the dialog after a retry is up to the
        // caller.
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(primaryButtonText),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
            ),
            onClick = onPrimaryButtonClick,
        )
    }
}


/**
 * PreviewLightDark renders this twice, once light and once dark. isSystemInDarkTheme follows each
 * preview's night mode.
 */
@PreviewLightDark
@Composable
private fun PhonebagSignUpErrorDialogPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // The sample strings show a no-connection case.
        com.talrimex.mytelenor.genesys.view.compose.DialogBody(
            R.drawable.no_internet,
            "No connection",
            "To proceed, you need to be online again.",
            "Retry",
            {}
        )
    }
}
