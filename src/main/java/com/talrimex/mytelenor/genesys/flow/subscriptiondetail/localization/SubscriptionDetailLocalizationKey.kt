/*
 * Names every text string the subscription detail screen and its billing section need, with each
 * constant holding the key that the localisation manager resolves. Callers keep the constant and
 * call localized() only when they need the text, so the lookup runs at that moment through
 * DependencyFactory, not when the enum loads. Only the key string matters to the lookup: a
 * constant can be renamed freely, but its string must match the stored entry.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * Implements Localizable by exposing the constructor's key as the overridden key property, which
 * localized() passes to the lookup.
 */
enum class SubscriptionDetailLocalizationKey(override val key: String) : Localizable {
    SUBSCRIPTION_DETAILS_TITLE("subscriptiondetails_title"),
    SUBSCRIBER_INFO("subs_details_screen_subscriber_title"),
    SUBSCRIBER_NAME("subs_details_screen_subscriber_name"),
    /**
     * The status keys are bare words with no screen prefix, and the string itself is the lookup
     * key, so it must match the stored entry exactly.
     */
    SUBSCRIBER_STATUS_ACTIVE("active"),
    SUBSCRIBER_STATUS_CANCELLED("cancelled"),
    SUBSCRIBER_STATUS_UNKNOWN("unknown"),
    SUBSCRIBER_STATUS_SUSPENDED("suspended"),
    SUBSCRIBER_STATUS_RESERVED("reserved"),

    SUBSCRIBER_NAME_TITLE("subs_details_screen_subs_name_title"),
    SUBSCRIBER_NAME_YOUR_SUB_PLACEHOLER("subs_details_screen_name_your_sub_placeholder"),
    SUBSCRIBER_NAME_DESCRIPTION("subs_details_screen_subs_name_description"),
    /**
     * The save label reads an entry under the tariff_details prefix rather than a subs_details
     * one.
     */
    SUBSCRIBER_NAME_SAVE("tariff_details_nickname_save_btn"),

    /**
     * Both package keys read subscription and subscriptiondetails entries, not subs_details_screen
     * ones.
     */
    SUBSCRIBER_PACKAGE_TITLE("subscription_services_activeTariff"),
    SUBSCRIBER_PACKAGE_LIST_EXPLANATION("subscriptiondetails_tariff_text"),

    SUBSCRIBER_DATA_OPTIONS_TITLE("subs_details_screen_data_options_title"),
    SUBSCRIBER_DATA_OPTIONS_DESCRIPTION("subs_details_screen_data_options_description"),

    SUBSCRIBER_PROMO_SECONDARY_TITLE("subs_details_screen_promo_secondary_title"),

    SUBSCRIBER_PROMO_PRIMARY_TITLE_PREPAID("subs_details_screen_promo_primary_title_prepaid"),
    SUBSCRIBER_PROMO_PRIMARY_TITLE_POSTPAID("subs_details_screen_promo_primary_title_postpaid"),
    SUBSCRIBER_PROMO_PRIMARY_BUTTON("subs_details_screen_promo_primary_btn"),

    SUBSCRIBER_DEVICES_TITLE("subs_details_screen_devices_title"),

    SUBSCRIBER_INSTALMENT_TITLE("subs_details_screen_instalment_title"),
    SUBSCRIBER_INSTALMENT_VALUE("subs_details_screen_instalment_value"),

    SUBSCRIBER_TIME_UTIL_EXPIRY("subs_details_screen_time_until_expiry"),
    SUBSCRIBER_EXPIRY_TIME("subs_details_screen_expiry_time"),

    SUBSCRIBER_SECONDARY_PROMO_SECONDARY_TITLE("subs_details_screen_screen_secondary_promo_secondary_title"),
    SUBSCRIBER_SECONDARY_PROMO_PRIMARY_TITLE("subs_details_screen_secondary_promo_primary_title"),
    SUBSCRIBER_SECONDARY_PROMO_BUTTON("subs_details_screen_secondary_promo_btn"),


    // billing
    SUBSCRIBER_BILLING_TITLE("subscription_billdetails_title"),
    SUBSCRIBER_PAYMENT_METHOD_LABEL("subscription_payment_method_label"),
    /**
     * SubscriptionDetailBillingItemMapper picks one of these four keys for each PaymentType value;
     * the strings mix one lowercase word with upper-case names, exactly as written.
     */
    SUBSCRIBER_PAYMENT_METHOD_CHEQUE("cheque"),
    SUBSCRIBER_PAYMENT_METHOD_BANK_TRANSFER("BANK_TRANSFER"),
    SUBSCRIBER_PAYMENT_METHOD_DIRECT_DEBIT("DIRECT_DEBIT"),
    SUBSCRIBER_PAYMENT_METHOD_DEBIT_CARD("DEBIT_CARD"),

    SUBSCRIPTION_BILLDETAILS_NAME("subscription_billdetails_name"),
    SUBSCRIPTION_BILLDETAILS_ADDRESS("subscription_billdetails_address"),
    /**
     * The phone number row reads the primarynumber_title entry rather than one under a billdetails
     * name.
     */
    SUBSCRIPTION_BILLDETAILS_PHONENUMBER("primarynumber_title"),
    SUBSCRIPTION_BILLDETAILS_CONTACT("subscription_billdetails_contact"),
    SUBSCRIPTION_BILLDETAILS_DEADLINE("subscription_billdetails_deadline"),

    SUBSCRIBER_PRINTING_CATEGORY("subscription_printing_category_label"),
    /**
     * The mapper uses these two for BillType.PAPER and BillType.ELECTRONIC, and their key strings
     * are upper-case as written.
     */
    SUBSCRIBER_PAYMENT_PAPER("PAPER"),
    SUBSCRIBER_PAYMENT_ELECTRONIC("ELECTRONIC"),

    /**
     * The CA notification comes in three variants (plain, PRE2POST and NEWSALES), each with title,
     * text, next and cancel keys that follow one naming pattern.
     */
    SUBSCRIPTIONDETAILS_CA_NOTIF_TITLE("subscriptiondetails_ca_notif_title"),
    SUBSCRIPTIONDETAILS_CA_NOTIF_TEXT("subscriptiondetails_ca_notif_text"),
    SUBSCRIPTIONDETAILS_CA_NOTIF_NEXT("subscriptiondetails_ca_notif_next"),
    SUBSCRIPTIONDETAILS_CA_NOTIF_CANCEL("subscriptiondetails_ca_notif_cancel"),


    SUBSCRIPTIONDETAILS_CA_NOTIF_PRE2POST_TITLE("subscriptiondetails_ca_notif_pre2post_title"),
    SUBSCRIPTIONDETAILS_CA_NOTIF_PRE2POST_TEXT("subscriptiondetails_ca_notif_pre2post_text"),
    SUBSCRIPTIONDETAILS_CA_NOTIF_PRE2POST_NEXT("subscriptiondetails_ca_notif_pre2post_next"),
    SUBSCRIPTIONDETAILS_CA_NOTIF_PRE2POST_CANCEL("subscriptiondetails_ca_notif_pre2post_cancel"),

    SUBSCRIPTIONDETAILS_CA_NOTIF_NEWSALES_TITLE("subscriptiondetails_ca_notif_newsales_title"),
    SUBSCRIPTIONDETAILS_CA_NOTIF_NEWSALES_TEXT("subscriptiondetails_ca_notif_newsales_text"),
    SUBSCRIPTIONDETAILS_CA_NOTIF_NEWSALES_NEXT("subscriptiondetails_ca_notif_newsales_next"),
    SUBSCRIPTIONDETAILS_CA_NOTIF_NEWSALES_CANCEL("subscriptiondetails_ca_notif_newsales_cancel"),


    SUBSCRIPTION_SAVED_CARD("subscription_savedcard");

    /**
     * Resolves the text on every call through the localisation manager held by DependencyFactory;
     * the enum caches nothing, and the manager decides what getText returns for a key it does not
     * hold.
     */
    override fun localized() =
        DependencyFactory.localisationManager.getText(key)
}
