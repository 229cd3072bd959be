/*
 * Lists the deeplink targets handled on the Flutter side and tells whether an incoming host and
 * path names one of them. Each entry keeps a relative value and a fullURI made by prefixing the
 * selfcareapp scheme. hasDeeplink checks an incoming path against both, ignoring case.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

enum class FlutterDeeplink(override val value: String) : AppDeeplink {
    YOLO("yolo"),
    YOLO_ONBOARDING("yolo/onboarding"),
    YOLO_ONBOARDING_REG_VERIFICATION("yolo/onboarding/verification"),
    YOLO_ONBOARDING_MIGRATION("yolo/onboarding?migration="),
    YOLO_ONBOARDING_WITH_CART_ID("yolo/onboarding?cartId="),
    YOLO_DASHBOARD("yolo/dashboard"),
    YOLO_DASHBOARD_MSISDN("yolo/dashboard?msisdn="),
    YOLO_DASHBOARD_SERVICES("yolo/dashboard/services"),
    YOLO_DASHBOARD_SERVICES_CATEGORY("yolo/dashboard/services?category="),
    YOLO_DASHBOARD_FINANCES("yolo/dashboard/finances"),
    YOLO_DASHBOARD_CHAT("yolo/dashboard/chat"),
    YOLO_DASHBOARD_SUBSCRIPTION("yolo/dashboard/subscription"),
    YOLO_DASHBOARD_FINANCES_CHANGE_CARD("yolo/dashboard/finances_change_card"),
    YOLO_DASHBOARD_CONSENT("yolo/dashboard/consent"),
    YOLO_SERVICES("yolo/services"),
    YOLO_ESIM("yolo/esim"),
    YOLO_CHAT("yolo/chat"),
    YOLO_VERIFICATION("yolo/verification"),
    YOLO_VERIFICATION_REG("reg/yolo/verification"),
    VAS("vas"),

    VAS_PARKING("vas/parking"),
    VAS_PARKING_MODIFY("vas/parking?modify"),
    VAS_PARKING_LEGACY("parkolas"),
    VAS_PARKING_PROSPECT("vas/prospectparking"),
    VAS_HIGHWAY("vas/highway"),

    NETWORK_SECURITY("networksecurity");

    override var fullURI: String = "selfcareapp://".plus(value)

    companion object {
        private val LIST_INCLUDED_URL_HOSTS = listOf("vas", "yolo")

        // Only a host of exactly "vas" or "yolo" keeps its place in front of the path, so yolo
        // plus /dashboard gives yolo/dashboard. Any other host, or a null one, drops every slash,
        // so /networksecurity becomes networksecurity.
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
            val hostAndPath = getHostAndPath(host, path)

            it.value.equals(hostAndPath, ignoreCase = true) ||
                it.value.equals(path, ignoreCase = true) ||
                it.fullURI.equals(path, ignoreCase = true)
        } != null
    }
}
