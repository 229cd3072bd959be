/*
 * Bundles a drawable resource icon, a title and a click callback for one card.
 */
package com.talrimex.mytelenor.genesys.core.model

import androidx.annotation.DrawableRes

data class SubscriptionRegistrationCardModel(@DrawableRes val icon :Int, val title: String, val onClick: () -> Unit)
