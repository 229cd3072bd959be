/*
 * Shows the customer name above an account line made of a localized label and the account number.
 * Both texts are grey and merged into one accessibility heading. The number also gets its own
 * spoken form.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose.customer

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.localization.PrimaryNumberSelectorLocalizationKey
import com.talrimex.mytelenor.genesys.flow.util.accessibility.digitByDigit
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun PrimaryNumberSelectorHeader(
    customerName: String,
    accountNumber: Long,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, and full width, heading semantics and padding are added
    // after it. Only start and bottom padding is added. mergeDescendants makes a screen reader
    // treat both texts as one heading node.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { heading() }
            .padding(start = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = customerName,
            textStyle = YettelTheme.typography.bodycopy5Highlighted,
            color = RawColor.grey500,
        )

        // The label is placed before the number with a space between, so for account 3426753 the
        // visible line reads the label, a space, then 3426753.
        val accountLabel =
            PrimaryNumberSelectorLocalizationKey.PRIMARY_NUMBER_SELECTOR_ACCOUNT_LABEL.localize()

        // This contentDescription replaces the visible text for accessibility only. After merging,
        // it is read together with the customer name.
        AppText(
            text = "$accountLabel $accountNumber",
            textStyle = YettelTheme.typography.bodycopy7,
            modifier = Modifier
                .padding(top = 4.dp)
                .semantics {
                    // Screen readers announce the account number digit by digit
                    contentDescription =
                        "${PrimaryNumberSelectorLocalizationKey.PRIMARY_NUMBER_SELECTOR_ACCOUNT_LABEL.localized()} ${accountNumber.toString().digitByDigit()}"
                },
            color = RawColor.grey500,
        )
    }
}

@PreviewLightDarkBackground
@Composable
private fun PrimaryNumberSelectorHeaderPreview() {
    // The preview theme follows the device's dark mode setting.
    YettelTheme(isSystemInDarkTheme()) {
        PrimaryNumberSelectorHeader(
            customerName = "Jane Doe",
            accountNumber = 3426753
        )
    }
}
