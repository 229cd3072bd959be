/*
 * Gives the subscription bill details screen its title and its field labels for name, address,
 * phone number, contact and deadline. Each is resolved through DependencyFactory's localisation
 * manager when localized() is called.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationSubscriberBillDetailsKey (override val key: String) : Localizable{
    subscription_billdetails_title("subscription_billdetails_title"),
    SUBSCRIPTION_BILLDETAILS_NAME("subscription_billdetails_name"),
    SUBSCRIPTION_BILLDETAILS_ADDRESS("subscription_billdetails_address"),
    /**
     * The phone number label reads primarynumber_title rather than a subscription_billdetails_
     * key.
     */
    SUBSCRIPTION_BILLDETAILS_PHONENUMBER("primarynumber_title"),
    SUBSCRIPTION_BILLDETAILS_CONTACT("subscription_billdetails_contact"),
    SUBSCRIPTION_BILLDETAILS_DEADLINE("subscription_billdetails_deadline")
    ;
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
