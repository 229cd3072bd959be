/*
 * Shows a modal success dialog with an animation, a centred title and description, and two
 * full-width buttons, and logs an analytics event when the dialog appears. The public composable
 * logs the event, then places the private body inside a platform Dialog. The system dismiss
 * request and the lower button both call the same onDismiss, while only the upper button calls
 * onClickAccept. The caller decides visibility: the dialog stays on screen for as long as the
 * caller keeps composing it.
 */
package com.talrimex.mytelenor.genesys.view.compose.phonebag

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.view.compose.customfeedback.FeedbackLottie

/**
 * Stacks the content top to bottom on a rounded card filled with the full-page background colour;
 * it keeps no state and only passes button clicks on to the callbacks.
 */
@Composable
private fun DialogBody(
    title: String,
    description: String,
    acceptButtonText: String,
    onClickAccept: () -> Unit,
    dismissButtonText: String,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(YettelTheme.colors.background.fullPage, RoundedCornerShape(Dimension.SPACING_4.dp))
            .padding(Dimension.SPACING_7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The animation is fixed at 250 dp square whatever the dialog's width.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.background(Color.Transparent),
            content = {
                FeedbackLottie(modifier = Modifier.size(250.dp))
            }
        )
        AppText(
            text = title,
            textStyle = YettelTheme.typography.heading4,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))
        AppText(
            text = description,
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        // This gap is wider than the one above, so the two texts read as one block apart from the
        // buttons.
        Spacer(modifier = Modifier.height(Dimension.SPACING_8.dp))
        // Calling onClickAccept does not close the dialog by itself, so the caller must stop
        // showing it if that is wanted.
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(
                    acceptButtonText
                ),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            ),
            onClick = onClickAccept)
        Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))
        // This button shares onDismiss with the dialog's dismiss request, so the caller cannot
        // tell a tap here from a back press or an outside tap.
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(
                    dismissButtonText
                ),
                buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large
            ),
            onClick = onDismiss)
    }
}

@Composable
fun PhonebagSignUpSuccessDialog(
    title: String,
    description: String,
    acceptButtonText: String,
    onClickAccept: () -> Unit,
    dismissButtonText: String,
    onDismiss: () -> Unit,
) {
    // Keyed on Unit, so the event fires once each time the dialog enters composition;
    // recompositions, including a changed title, do not log again.
    LaunchedEffect(Unit) {
        AnalyticsManager.logAppEvent(BottomSheetEvent(title))
    }
    Dialog(
        onDismissRequest = onDismiss
    ) {
        DialogBody(
            title,
            description,
            acceptButtonText,
            onClickAccept,
            dismissButtonText,
            onDismiss
        )
    }
}

@PreviewLightDark
@Composable
private fun PhonebagSignUpSuccessDialogPreview() {
    // The preview annotation renders light and dark variants, and the theme follows the system
    // setting so each variant gets its own colours.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        PhonebagSignUpSuccessDialog(
            title = "Success PhonebagSignUpSuccessDialog",
            description = "Description",
            acceptButtonText = "Try it now",
            onClickAccept = {},
            dismissButtonText = "No thanks",
            onDismiss = {}
        )
    }
}
