/*
 * Shows the header of the saved-card section as a column of up to three left-aligned text lines:
 * the holder name, the Yettel ID line and, only when present, the saved-date line. The caller's
 * modifier applies to the column, while each line fills the width and uses theme typography,
 * spacing and the default text colour.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization.LocalizationSavedCard
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.SavedCardHeaderModel
import com.talrimex.mytelenor.genesys.ui.AppText

@Preview
@Composable
private fun SavedCardHeaderSectionPreview(){
    YettelTheme(false) {
        // The sample gives a non-null savedDate, so the preview shows all three lines.
        SavedCardPostpaidHeaderSection(
            headerData = SavedCardHeaderModel(
                name = "Jane Doe",
                yettelId = "123456789",
                savedDate = "2024.01.01."
            )
        )
    }
}

@Composable
fun SavedCardPostpaidHeaderSection(headerData: SavedCardHeaderModel, modifier: Modifier = Modifier){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = headerData.name,
            textStyle = YettelTheme.typography.heading4,
            modifier = Modifier.fillMaxWidth(),
            color = YettelTheme.colors.text.default,
        )
        AppText(
            text = "${LocalizationSavedCard.YETTEL_ID.localized()} ${headerData.yettelId}",
            textStyle = YettelTheme.typography.bodycopy7,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = YettelTheme.dimensions.spacing.extraSmall,
                    bottom = YettelTheme.dimensions.spacing.large
                ),
            color = YettelTheme.colors.text.default,
        )

        // When savedDate is null the whole date line is left out rather than shown as an empty or
        // "null" value.
        if (headerData.savedDate != null) {
            AppText(
                text = "${LocalizationSavedCard.SAVING_DATE.localized()} ${headerData.savedDate}",
                textStyle = YettelTheme.typography.bodycopy7,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = YettelTheme.dimensions.spacing.small),
                color = YettelTheme.colors.text.default,
            )
        }
    }
}
