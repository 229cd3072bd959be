/*
 * Builds the upper part of the tariff section: a block with the plan name row, a divider and the
 * plan attribute list, and below it a data-options entry for prepaid profiles only. The inner
 * block is exposed to accessibility as one node whose description is assembled from the plan name,
 * its attributes and a localized explanation. While isLoading is true, the visible texts are
 * swapped for blank placeholders so the layout keeps its shape before data arrives. The
 * data-options entry sits outside the merged block, so it keeps its own semantics and click
 * target.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.domain.model.services.PricePlan
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun SubscriptionDetailTariffUpper(
    plan: PricePlan?,
    type: ProfileType?,
    onClickDataOptions: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    val actualModifier = modifier.padding(
        top = 16.dp,
    )
    val actualArrangement = Arrangement.Top
    val horizontalAlignment = Alignment.Start

    Column(
        modifier = actualModifier,
        verticalArrangement = actualArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        // clearAndSetSemantics drops the children's own semantics, so the description built here
        // is what accessibility services get for the whole block; it is built from plan even while
        // loading.
        Column(
            Modifier
                .semantics(mergeDescendants = true, properties = {
                    contentDescription = buildAnnotatedString {
                        // A separator follows the name. With name "plan name" and attributes
                        // ["attr 1", "attr 2"], the text is "plan name, attr 1, attr 2, " followed
                        // by the localized explanation.
                        plan?.name?.let {
                            append(it)
                            append(", ")
                        }
                        plan?.attributes?.forEach {
                            append(it)
                            append(", ")
                        }
                        append(
                            SubscriptionDetailLocalizationKey.SUBSCRIBER_PACKAGE_LIST_EXPLANATION.localized()
                        )
                    }.toString()
                })
                .clearAndSetSemantics { },
            verticalArrangement = actualArrangement,
            horizontalAlignment = horizontalAlignment,
        ) {
            // While loading, "" is passed instead of null, so the row shows an empty label rather
            // than the "-" fallback.
            SubscriptionDetailTariffType(
                isPlan = if (isLoading) "" else plan?.name,
                type = type,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            )
            HorizontalDivider(modifier = Modifier.padding(16.dp))
            // Loading shows three blank entries as placeholders; a null plan or null attributes
            // gives an empty list.
            SubscriptionDetailTariffInfo(list = if (isLoading) listOf(" ", " ", " ") else plan?.attributes.orEmpty())
        }
        // Only PREPAID gets the data-options entry; a null type or any other type shows nothing
        // here.
        if (type == ProfileType.PREPAID) {
            SubscriptionDetailTariffInfoDataOptions(onClickDataOptions)
        }
    }
}

@PreviewLightDark
@Composable
private fun SubscriptionDetailTariffUpperPreview() {
    PreviewWrapper {
        // The PREPAID type makes the preview include the data-options entry.
        SubscriptionDetailTariffUpper(
            plan = PricePlan(
                id = "id",
                name = "plan name",
                attributes = listOf("attr 1", "attr 2"),
            ),
            type = ProfileType.PREPAID,
            onClickDataOptions = {},
            isLoading = false,
        )
    }
}
