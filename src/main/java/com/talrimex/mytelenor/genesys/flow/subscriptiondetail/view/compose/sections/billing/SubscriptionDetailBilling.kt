/*
 * Renders the subscription's billing details as a titled section with one row per billing entry.
 * The outer composable wraps the content in a section titled with a localized heading. The content
 * maps the subscriber data and language to a list of items, then resolves each title and value to
 * text and draws them as rows. With null data the section shows only its title over an empty
 * padded column.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.model.SubscriberData
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.mapper.SubscriptionDetailBillingItemMapper
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.model.SubscriptionDetailBillingValue
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.section.SubscriptionDetailSection
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * The given modifier goes only to the section wrapper; the inner content keeps its default.
 */
@Composable
fun SubscriptionDetailBilling(
    data: SubscriberData?,
    language: String?,
    modifier: Modifier = Modifier,
) = SubscriptionDetailSection(
    title = localize(SubscriptionDetailLocalizationKey.SUBSCRIBER_BILLING_TITLE),
    modifier = modifier,
) {
    SubscriptionDetailBillingContent(
        data = data,
        language = language
    )
}

@Composable
fun SubscriptionDetailBillingContent(
    data: SubscriberData?,
    language: String?,
    modifier: Modifier = Modifier,
) {
    // Null data skips the mapper, leaving the list null so the column below draws no rows.
    val billingList = data?.run { SubscriptionDetailBillingItemMapper.map(this, language) }
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        billingList?.forEach { subscriptionDetailBilling ->
            val title = localize(subscriptionDetailBilling.title)
            val billingValue = subscriptionDetailBilling.value
            // A localized value is looked up by its key, while a plain value is shown as its raw
            // text.
            val value = when (billingValue) {
                is SubscriptionDetailBillingValue.Localized -> localize(billingValue.key)
                is SubscriptionDetailBillingValue.Plain -> billingValue.text
            }
            // The row is read as one "title: value" description instead of its children
            SubscriptionDetailBillingItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {
                        // A title "Method" with value "Invoice" is announced as "Method: Invoice".
                        contentDescription = "$title: $value"
                    }
                    .clearAndSetSemantics { },
                title = title,
                value = value,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun SubscriptionDetailBillingPreview() {
    // With null data and language, the preview shows the section title and no rows, in light and
    // dark themes.
    PreviewWrapper {
        SubscriptionDetailBilling(
            data = null,
            language = null,
        )
    }
}
