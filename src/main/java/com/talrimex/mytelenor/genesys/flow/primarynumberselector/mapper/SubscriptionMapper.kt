package com.talrimex.mytelenor.genesys.flow.primarynumberselector.mapper

import androidx.compose.runtime.mutableStateOf

import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomerProfileType
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.localization.PrimaryNumberSelectorLocalizationKey
import com.talrimex.mytelenor.genesys.view.compose.account.SubscriptionItem
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability

/**
 * [SubscriptionMapper] is a utility object that maps a [Subscription] to a [SubscriptionItem].
 *
 * The [SubscriptionItem] is used to display the subscription information in the UI.
 *
 * The mapping process involves:
 * - Creating a [SubscriptionItem] with the subscription ID and a state indicating whether the subscription is selected.
 * - Formatting the MSISDN of the subscription using [phoneNumberFormat].
 * - Determining the customer profile type of the subscription and setting the type label accordingly.
 * - Setting the title and subtitle of the [SubscriptionItem] based on the nickname of the subscription.
 * - If the nickname is null or empty, setting the title to the formatted MSISDN and the subtitle to an empty string.
 */
object SubscriptionMapper {

    /**
     * This method maps a [Subscription] object to a [SubscriptionItem] object.
     *
     * @param subscription The [Subscription] object to be mapped.
     * @param readability The [CustomerAccountReadability] object that defines the readability of the customer account.
     * @return The [SubscriptionItem] object containing the mapped information from the [Subscription].
     */
    fun getSubscriptionItem(
        subscription: Subscription,
        readability: CustomerAccountReadability
    ): SubscriptionItem {
        var typeLabel: PrimaryNumberSelectorLocalizationKey? = null
        // isChecked is Compose state, so composables reading it see selection changes.
        val subscriptionItem = SubscriptionItem(
            id = subscription.id,
            isSelected = mutableStateOf(subscription.isSelected),
            readability = readability
        )
        // Formatted once, then used as the title or the subtitle depending on the nickname.
        val subscriptionMsisdn = subscription.msisdn.phoneNumberFormat()

        // The profile is lowercased before lookup. A null profile, or any type not matched below,
        // takes the else branch and leaves typeLabel null.
        when (subscription.customerProfile?.lowercase()
            ?.let { CustomerProfileType.getCustomerProfileType(it) }
        ) {

            CustomerProfileType.POSTPAID ->
                typeLabel = PrimaryNumberSelectorLocalizationKey.PRIMARY_NUMBER_SELECTOR_POSTPAID_BADGE_LABEL

            CustomerProfileType.PREPAID ->
                typeLabel =
                    PrimaryNumberSelectorLocalizationKey.PRIMARY_NUMBER_SELECTOR_PREPAID_BADGE_LABEL

            CustomerProfileType.INTERNET ->
                typeLabel =
                    PrimaryNumberSelectorLocalizationKey.PRIMARY_NUMBER_SELECTOR_MBI_BADGE_LABEL

            CustomerProfileType.YOLO ->
                typeLabel =
                    PrimaryNumberSelectorLocalizationKey.PRIMARY_NUMBER_SELECTOR_YOLO_BADGE_LABEL

            else -> {}
        }
        // An empty nickname counts as absent: the MSISDN becomes the title, the subtitle is blank
        // and no icon text is set.
        if (subscription.nickName.isNullOrEmpty()) {
            subscriptionItem.apply {
                title = subscriptionMsisdn
                subtitle = ""
            }
        } else {
            subscriptionItem.apply {
                // The nickname is non-empty in this branch, so first() cannot throw. For example,
                // "Work" gives the icon 'W'.
                iconTextResource = subscription.nickName!!.first()
                title = subscription.nickName!!
                subtitle = subscriptionMsisdn
            }
        }

        // With no matching label, type keeps its default from SubscriptionItem.
        if (typeLabel != null) {
            subscriptionItem.type = typeLabel.localized()
        }

        return subscriptionItem
    }
}
