package com.talrimex.mytelenor.genesys.core.model.enumeration

/**
 * Filters of the service lists: by state, by category and by how the service is charged. The key is
 * the filter value the service list takes (ServiceTypeDeeplink's filter values).
 */
enum class ServiceFilterType(val key: String) {
    ACTIVE("active"),
    AVAILABLE("available"),
    INTERNET("internet"),
    VOICE("voice"),
    ROAMING("roaming"),
    ENTERTAINMENT("entertainment"),
    OTHER("other"),
    RENEWABLE("renewable"),
    ONETIME("onetime"),
    DAILYFEE("dailyFee"),
    WEEKLYFEE("weeklyFee"),
    MONTHLYFEE("monthlyFee")
}
