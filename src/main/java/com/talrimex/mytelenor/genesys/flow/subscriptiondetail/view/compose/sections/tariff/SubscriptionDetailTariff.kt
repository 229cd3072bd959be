/*
 * Renders the subscriber package section of the subscription detail screen. A titled section wraps
 * a column whose only child is the upper tariff block. Plan, profile type and the data-options
 * click handler pass through each layer unchanged, while the enabled flag is inverted into a
 * loading flag on the way down.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.domain.model.services.PricePlan
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.section.SubscriptionDetailSection
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * The section title comes from the localized package-title key, and the caller's modifier is
 * applied to the section rather than to the inner content. Plan and type may be null and are
 * handed on as they are.
 */
@Composable
internal fun SubscriptionDetailTariff(
    plan: PricePlan?,
    type: ProfileType?,
    onClickDataOptions: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) = SubscriptionDetailSection(
    title = SubscriptionDetailLocalizationKey.SUBSCRIBER_PACKAGE_TITLE.localize(),
    modifier = modifier,
) {
    SubscriptionDetailTariffContent(
        plan = plan,
        type = type,
        onClickDataOptions = onClickDataOptions,
        enabled = enabled,
    )
}

/**
 * The column stacks its children from the top and aligns them to the start edge, adding no spacing
 * of its own.
 */
@Composable
private fun SubscriptionDetailTariffContent(
    plan: PricePlan?,
    type: ProfileType?,
    onClickDataOptions: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // A disabled section shows as loading: enabled = false gives isLoading = true, and enabled =
    // true gives isLoading = false.
    SubscriptionDetailTariffUpper(
        plan = plan,
        type = type,
        onClickDataOptions = onClickDataOptions,
        isLoading = !enabled,
    )
}

@PreviewLightDark
@Composable
private fun SubscriptionDetailTariffPreview() = PreviewWrapper {
}
