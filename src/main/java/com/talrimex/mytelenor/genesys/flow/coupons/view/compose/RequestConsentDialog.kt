/*
 * Shows a consent request as a dialog containing an illustration, a centred title and description,
 * a primary accept button and a tertiary dismiss button. RequestConsentDialog logs an
 * AlertViewEvent carrying the title when it enters composition, then places DialogBody in a
 * Dialog. The caller controls when it appears and must stop composing it from its button
 * callbacks. RequestConsentDialogContent and the preview render the same DialogBody directly, with
 * fixed text and empty actions.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.window.Dialog
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AlertViewEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * Renders the body with fixed English text and empty callbacks, outside any Dialog window, so its
 * buttons do nothing.
 */
@Composable
fun RequestConsentDialogContent() {
    DialogBody(
        title = "Consent required",
        description = "By clicking the \"I Declare\" button, I accept that Example Mobile may " +
            "analyze my service-related data in an automated manner (including profiling), " +
            "and based on this provide me with personalized offers and relevant services.\nThe " +
            "declaration can be accessed under More / Settings / Declarations..",
        acceptButtonText = "Accept",
        onClickAccept = {  },
        dismissButtonText = "Cancel",
        onDismiss = {  }
    )
}

/**
 * A stateless layout shared by the real dialog and the previews. It draws its own rounded fullPage
 * background and padding, because the Dialog here adds no surface of its own.
 */
@Composable
private fun DialogBody(
    title: String,
    description: String,
    acceptButtonText: String,
    onClickAccept: () -> Unit,
    dismissButtonText: String,
    onDismiss: () -> Unit,
) {
    Column(
        modifier =
        Modifier
            .background(
                color = YettelTheme.colors.background.fullPage,
                shape = RoundedCornerShape(Dimension.SPACING_4.dp),
            )
            .padding(Dimension.SPACING_7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Box only anchors the illustration. The image has a null content description, so
        // accessibility services treat it as decorative.
        Box(modifier = Modifier.background(Color.Transparent), contentAlignment = Alignment.TopStart) {
            Image(painter = painterResource(id = R.drawable.illustration), contentDescription = null)
        }
        // Title and description are both centred across the full width. The title sits below the
        // image with top padding.
        AppText(
            title,
            YettelTheme.typography.heading4,
            modifier = Modifier.fillMaxWidth().padding(top = Dimension.SPACING_6.dp),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(height = Dimension.SPACING_4.dp))
        AppText(
            description,
            YettelTheme.typography.bodycopy6,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(height = Dimension.SPACING_8.dp))
        // Accept uses the primary large style and dismiss uses the tertiary large one. Both are
        // full width and call the caller's lambdas directly, with no closing logic of their own.
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(acceptButtonText),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
            ),
            onClick = onClickAccept,
        )
        Spacer(modifier = Modifier.height(height = Dimension.SPACING_4.dp))
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(dismissButtonText),
                buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large,
            ),
            onClick = onDismiss,
        )
    }
}

@PreviewLightDark
@Composable
private fun InAppStoryConsentDialogPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        DialogBody(
            title = "Title",
            description = "Description",
            acceptButtonText = "Accept",
            onClickAccept = {},
            dismissButtonText = "Cancel",
            onDismiss = {},
        )
    }
}

/**
 * All texts arrive already localized. The title is used both as the heading and as the name in the
 * AlertViewEvent.
 */
@Composable
fun RequestConsentDialog(
    title: String,
    description: String,
    acceptButtonText: String,
    onClickAccept: () -> Unit,
    dismissButtonText: String,
    onDismiss: () -> Unit,
) {
    // Keyed on Unit, so the alert is logged once each time the dialog enters composition. A title
    // that changes while the dialog is shown is not logged again.
    LaunchedEffect(Unit) {
        AnalyticsManager.logAppEvent(AlertViewEvent(title))
    }
    // Outside taps and back presses are ignored; the dialog closes only through its buttons.
    Dialog(
        onDismissRequest = {},
        content = {
            DialogBody(
                title = title,
                description = description,
                acceptButtonText = acceptButtonText,
                onClickAccept = onClickAccept,
                dismissButtonText = dismissButtonText,
                onDismiss = onDismiss,
            )
        },
    )
}
