/*
 * Enumerates deeplink values, each with a selfcareapp URI, and tells whether an incoming host and
 * path names one of them. For each entry, hasDeeplink tries three case-insensitive matches: the
 * normalized host and path, the raw path, and the full URI.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

enum class NativeAppDeeplink(override val value: String) : AppDeeplink {
    ERICA_WEB_VIEW("erica_webview"),
    REGISTRATION_FINALIZE("registration-finalize"),
    SERVICES("services"),
    SERVICES_DETAIL("services/offer?"),
    INVOICES("mybills"),
    CAMPAIGN("kampany"),
    DASHBOARD("dashboard"),
    EMPLOYEE("dolgozok"),
    EMPLOYEE_BUS("dolgozok/buszmenetrend"),
    EMPLOYEE_PHONEBOOK("dolgozok/telefonkonyv"),
    EMPLOYEE_LINKS("dolgozok/hasznoslinkek"),
    SUBSCRIPTION("elofizetesem"),
    SETTINGS("settings"),
    TOP_UP("topup"),
    TOP_UP_MYSELF("feltoltes/magamnak"),
    CONTACT("kapcsolat"),
    CONTACT_SHOP_FINDER("contact/storelocator"),
    CONTACT_VIDEO_CHAT("kapcsolat/ugyfelszolgalat"),
    INFO("informacio"),
    INFO_ENQUIRY("informacio/tudakozo"),
    INFO_FAQ("informacio/gyakorikerdesek"),
    INSURANCE("insurance"),
    ROAMING("roaming"),
    DATA_RECONCILIATION("datareconciliation"),
    RATING("rating"),
    CHRISTMAS("karacsony"),
    XTV("yetteltv"),
    GRAB_N_GO("grab_n_go"),
    CONSENT("consent"),
    SETTINGS_CONSENT("settings/consent"),
    COUPONS("coupons"),
    MARKETS("markets"),
    QuizGame("quiz"),
    DEVICES_PAGE("device"),
    NETWORK_PAGE("network"),
    WRAPPED("wrapped"),
    ThrowAgb("throwagb"),
    Gifting("szolgaltatasok/gifting"),
    SPEEDTEST("speedtest"),
    PASSIVE_SPEEDTEST("passivemeasurement"),
    NETVILLE("netville"),
    NETVILLE_PRIZE("emirates"),
    DIGEST_DASHBOARD("engagement"),
    NATIVE_OFFERS("nativeoffers"),
    PROSULI("prosuli"),
    PHONEBAG("retailprizedraw"),
    SAVEDCARD("savedcard"),
    SELFCAREOFFER("selfcareofferpp"),
    DEVICERENEWAL("selfcareofferppwithdevice");

    /**
     * Declared var, so it can be reassigned after the enum is set up, and that would change what
     * the third match in hasDeeplink accepts.
     */
    override var fullURI: String = "selfcareapp://".plus(value)

    companion object {
        private val LIST_INCLUDED_URL_HOSTS = listOf("vas", "yolo")

        // For any host other than vas or yolo, every slash is removed, so /mybills becomes mybills
        // and matches INVOICES. A value such as dolgozok/buszmenetrend can then match only through
        // the raw path or the full URI.
        private fun getHostAndPath(host: String?, path: String): String =
            host?.let {
                if (it in LIST_INCLUDED_URL_HOSTS) it + path
                else replacedSlash(path)
            } ?: replacedSlash(path)

        private fun replacedSlash(input: String) = input.replace("/", "")

        fun hasDeeplink(
            host: String?,
            path: String,
        ) = entries.find {
            // The host check is case-sensitive: host YOLO with path /dashboard gives dashboard,
            // which matches DASHBOARD rather than YOLO_DASHBOARD, even though the comparisons
            // below ignore case.
            val hostAndPath = getHostAndPath(host, path)

            it.value.equals(hostAndPath, ignoreCase = true) ||
                it.value.equals(path, ignoreCase = true) ||
                it.fullURI.equals(path, ignoreCase = true)
        } != null
    }
}
