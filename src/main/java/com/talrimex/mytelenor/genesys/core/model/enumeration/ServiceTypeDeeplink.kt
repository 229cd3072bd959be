package com.talrimex.mytelenor.genesys.core.model.enumeration

import com.talrimex.mytelenor.genesys.core.deeplink.AppDeeplink

/**
 * Service list deeplinks ("services/<filter>"): each opens the service list with its filter value,
 * a service state (active, not active, available), a category as the services' categories name it,
 * a usage period as UsagePeriod's values name it, or how the service renews.
 */
enum class ServiceTypeDeeplink(val filterValue: String) : AppDeeplink {
    ACTIVE("active"),
    NOT_ACTIVE("notactive"),
    AVAILABLE("available"),
    OFFER("offer"),
    SMS("sms"),
    DATA("data"),
    GIFTING("gifting"),
    ROAMING("roaming"),
    ROAMING1("roaming1"),
    ROAMING2("roaming2"),
    UNLIMITED("unlimited"),
    INTERNET("internet"),
    VOICE("voice"),
    INTERNET_AND_VOICE("internetandvoice"),
    ENTERTAINMENT("entertainment"),
    NETWORKSECURITY("networksecurity"),
    MEDIA("media"),
    INSURANCE("insurance"),
    PORTABILITY("portability"),
    OTHER("other"),
    MONTHLYFEE("monthlyFee"),
    WEEKLYFEE("weeklyFee"),
    DAILYFEE("dailyFee"),
    FIVE_DAYS_FEE("5daysFee"),
    ONETIME("onetime"),
    RENEWABLE("renewable");

    override val value: String = "services/$filterValue"

    override var fullURI: String = "selfcareapp://".plus(value)

    companion object {
        /**
         * The filter of a service category type or deeplink filter value, ignoring case.
         */
        @Throws(IllegalArgumentException::class)
        fun getFilterType(filterValue: String?): ServiceTypeDeeplink =
            entries.firstOrNull { it.filterValue.equals(filterValue, ignoreCase = true) }
                ?: throw IllegalArgumentException("No service filter for $filterValue")
    }
}
