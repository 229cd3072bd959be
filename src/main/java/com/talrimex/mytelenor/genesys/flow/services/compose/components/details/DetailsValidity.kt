/*
 * Shows one row that pairs a localized validity label with a validity text supplied by the caller.
 * The label uses the regular body style and the value uses the highlighted variant of that style.
 * A preview wraps the row in the app theme.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun DetailsValidity(
    validity: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppText(
            text = ServicesLocalizationKey.SERVICES_DETAIL_VALIDITY.localize(),
            textStyle = YettelTheme.typography.bodycopy6
        )
        // The value sits on the same line as the label, 2.dp after it. The modifier parameter is
        // applied only to the outer Row, so callers cannot restyle this text.
        AppText(
            text = validity,
            textStyle = YettelTheme.typography.bodycopy6Highlighted,
            modifier = Modifier.padding(start = 2.dp)
        )
    }
}

@PreviewLightDarkBackground
@Composable
private fun DetailsValidityPreview() {
    // darkTheme follows isSystemInDarkTheme, so the theme matches the night mode that each preview
    // configuration sets.
    YettelTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        DetailsValidity(
            validity = "3 working days"
        )
    }
}
