/*
 * Holds a composable lambda that stacks the subscription badge for the postpaid, prepaid and YOLO
 * profile types in a centered column, 16.dp apart, so all three can be compared in one preview.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType

/**
 * Preview content showing the badge of each profile type.
 */
internal object MySubscriptionsSubscriptionItemBadgePreviewContent {
    val content: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each badge gets the enum's value property rather than the enum constant.
            MySubscriptionsSubscriptionItemBadge(ProfileType.POSTPAID.value)
            MySubscriptionsSubscriptionItemBadge(ProfileType.PREPAID.value)
            MySubscriptionsSubscriptionItemBadge(ProfileType.YOLO.value)
        }
    }
}
