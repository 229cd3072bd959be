/*
 * Draws one document row with a download icon, the document's name and a spinner shown while the
 * document's state is anything other than DocumentState.GENERATED. The state drives two things at
 * once: the row only takes taps when the state is GENERATED, and the spinner is only present when
 * it is not. A caller flips a row from waiting to ready by recomposing with a Document whose state
 * has changed. Outer padding and placement come from the caller through modifier.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.DocumentState
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.shared.extension.thenIf
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersAccessibilityKey
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.Document
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun DownloadableDocument(
    document: Document,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.thenIf(document.state == DocumentState.GENERATED) {
            clickable { onClick() }
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.default,
                iconResId = R.drawable.download_document,
                contentDescription = localize(OffersAccessibilityKey.OLIVIA_DOWNLOAD),
                size = 24.dp,
            )
        )
        // 16.dp separates the 24.dp icon from the name, matching the plain Documents row.
        Spacer(modifier = Modifier.width(16.dp))
        AppText(
            text = document.name,
            textStyle = YettelTheme.typography.link3
        )

        // This 8.dp spacer is emitted in every state, so a generated document still ends with a
        // trailing 8.dp gap after its name.
        Spacer(modifier = Modifier.width(8.dp))
        // Any state other than GENERATED, including values later added to DocumentState, shows the
        // spinner. No progress value is passed, so it is the indeterminate form at 20.dp.
        if (document.state != DocumentState.GENERATED) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = YettelTheme.colors.surface.defaultNavy
            )
        }

    }
}

@PreviewLightDark
@Composable
private fun DownloadableDocumentPreview() {
    YettelTheme(isSystemInDarkTheme()) {
        Box {
            // The preview uses a GENERATED document, so it shows the clickable form with no
            // spinner; preview another state to see the loading layout.
            DownloadableDocument(
                modifier = Modifier.padding(16.dp),
                onClick = {},
                document = Document(
                    "1",
                    "Terms of the offer",
                    null,
                    DocumentState.GENERATED
                ),
            )
        }
    }
}
