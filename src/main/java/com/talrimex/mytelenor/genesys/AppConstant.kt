/*
 * Collects app-wide constants: request codes, web links opened from the app, short string tokens,
 * UI styling values, a password length bound and a list of browser package names. Everything is a
 * compile-time const or an enum entry, so const values are inlined where they are used.
 */
package com.talrimex.mytelenor.genesys

object AppConstant {
    const val PLACEHOLDER = "Placeholder text"
    const val SCREEN = "screen"
    const val CHANNEL_ID = "telenor_notification_channel_id"
    /**
     * A phone number in international format with the leading plus sign.
     */
    const val HELP_MSISDN = "+36201234567"

    /**
     * Request codes are distinct integers, and no constant here uses 15, 16 or 20; a new code must
     * not repeat an existing one, since a code only helps if it names one request.
     */
    const val REQUEST_CODE_DATA_RECONCILIATION = 10
    const val REQUEST_CODE_ACCOUNT_MANAGER = 11
    const val REQUEST_CODE_SUBSCRIPTION_DETAIL = 12
    const val REQUEST_CODE_EDIT_ACCOUNT = 13
    const val REQUEST_CODE_ACCOUNT_PROMO = 14
    const val REQUEST_CODE_ADD_ACCOUNT = 17
    const val REQUEST_CODE_FLUTTER_CONTAINER = 18
    const val REQUEST_CODE_TOP_UP = 19
    const val REQUEST_CODE_LOCATION_PERMISSION = 21


    /**
     * Web addresses opened from the app. Several carry utm_source, utm_medium and utm_campaign
     * query parameters that tag the visit for analytics, with utm_medium set to app_link or
     * app_button depending on the constant.
     */
    object Links {
        const val TERMS_OF_USE_LINK =
            "https://www.brand.example/jogi-kozlemeny/app?utm_source=BrandApp&utm_medium=app_link&utm_campaign=offers"
        const val GENERAL_TERMS_OF_USE_LINK =
            "https://www.brand.example/aszf?utm_source=BrandApp&utm_medium=app_link&utm_campaign=offers"
        const val APPOINTMENT_BOOK_LINK =
            "https://www.brand.example/idopontfoglalas?utm_source=BrandApp&utm_medium=app_button&utm_campaign=offers"
        const val CALLBACK_LINK_XTV =
            "https://www.brand.example/otthoni-internet-tv-csomag/visszahivas?utm_source=BrandApp&utm_medium=app_button&utm_campaign=offers"
        const val XTV_TV_BOX_LINK =
            "https://www.brand.example/tv/tvbox?utm_source=BrandApp&utm_medium=app_link&utm_campaign=offers"
        const val MOBILE_ACTIVATION_STEPS_URL =
            "https://mobileview.brand.example/aktivalas/lepesek?utm_source=BrandApp"
        /**
         * Holds the same address as HOME_INTERNET_URL, but as a separate constant, so changing one
         * does not change the other.
         */
        const val SIGNAL_STRENGTH_URL = "https://mobileview.brand.example/otthoni-internet"
        const val HOME_INTERNET_URL = "https://mobileview.brand.example/otthoni-internet"

        const val XTV_TV_DETAILS = "https://www.brand.example/tv/csomag-osszehasonlitas"

        //Prosuli
        const val PROSULI = "https://school.example"
        const val PROSULI_TRAINING_DETAILS_LINK = "https://school.example/school-tanarkepzes/"
        const val PROSULI_JOIN_CONDITION_LINK = "https://school.example/school-csatlakozas/"
        /**
         * The form links carry an opaque id parameter that must be copied exactly, since any
         * changed character points to a different form or to none.
         */
        const val PROSULI_JOIN_LINK =
            "https://forms.office.com/pages/responsepage.aspx?id=T72bFlRAzUmlxwJEqyPjqCiXSHqaXB1Gi0zinO-sOjZUMUdCR0tEVEM4WDM2UlJLWDUzS1hBQTNBVy4u&route=shorturl"
        const val PROSULI_JOIN_TRAINING_LINK =
            "https://forms.office.com/pages/responsepage.aspx?id=T72bFlRAzUmlxwJEqyPjqPe2ZXZPtyBKrph7o62rV2JUMUZHQ1U2SzZETDk2UlVXS0IxNEVVQUwzSi4u&route=shorturl"
        const val PROSULI_MINDFULNET_VIDEOS_LINK =
            "https://www.youtube.com/playlist?list=PLVa-VrEFDPmrnXxohxTDTILczCn26W9VS"
        const val PROSULI_MINDFULNET_QUIZ_LINK =
            "https://school.example/tudatosnet/tananyag/topics"
        const val PROSULI_WEBUNI_LINK = "https://school.elearning.example/kepzesek"
        const val YETTEL_URL = "https://www.brand.example"
        const val INFORMATION_SERVICES_URL = "https://www.legacybrand.example/ugyintezes/tudakozo"
        const val MOBILE_PAYMENT_DIGITAL = "http://www.brand.example/mobilfizetes#digitalis-piacter"
        const val MOBILE_PAYMENT_STORE_PAYMENTMETHODS = "https://play.google.com/store/paymentmethods"

        //network security
        const val NETWORKSECURITY_GENERALTERMS = "https://brand.example/letoltes/netpajzs_aszf"
        /**
         * The path segment and the v query parameter are both part of the document address and
         * must be kept verbatim.
         */
        const val NETWORKSECURITY_DATAPROTECTION =
            "https://static.brand.example/documents/ZmluYWxfQVNaRl8yTV8yMDI1MDEwMS5wZGY/final-aszf-2m-20250101_4aefk2by.pdf?v=2"

        //Devices
        const val DEVICE_PAGE_RENOVATED_DEVICE = "https://www.brand.example/mobiltelefon/felujitott-iphone"
        const val DEVICE_PAGE_OLD_DEVICE = "https://tradein.brand.example/"
        const val DEVICE_PAGE_CHANGE_DEVICE = "https://www.brand.example/keszulekcsere"
        const val DEVICE_PAGE_ACCESSORIES = "https://www.brand.example/tartozekok/kedvezmeny"

        //Subs
        const val SUBSCRIPTION_DETAILS_TARIFF_POSTPAID_LINK = "https://www.brand.example/tarifacsomag-valtas-online"
        const val SUBSCRIPTION_DETAILS_TARIFF_PREPAID_LINK = "https://www.brand.example/szamlas-leszek"
        const val SUBSCRIPTION_DETAILS_CA_FAQ = "https://www.brand.example/brand-fiok/faq"

        const val YETTEL_COVERAGE_MAP = "https://www.brand.example/map"

        const val FAQ_URL = "https://www.brand.example/brand-fiok/faq"

        //Bus schedule
        const val BUS_SCHEDULE_URL = "https://brand.example/letoltes/buszmenetrend"

        const val COOKIES_MORE_INFORMATION = "https://static.brand.example/documents/Y29va2llcG9saWN5MjAyNS5wZGY/cookiepolicy2025_zwkfsao3.pdf"
    }


    /**
     * Plain tokens rather than complete URLs, so any comparison against a full address has to
     * match on part of it.
     */
    object SSOInterceptorUrls {
        const val CLOSE_WEB_VIEW = "close-webview"
        const val SUCCESS = "success"
        const val REDIRECT_BACK = "redirect-back"
    }

    const val EMPTY = ""
    const val SPACE = " "
    /**
     * A CSS declaration, trailing semicolon included, that sets the text colour to black and can
     * be appended to an inline style string.
     */
    const val COLOR_STYLE = "color: #000000;"
    const val ERROR_FULLSCR_DIALOG_IMG =
        "https://static.brand.example/images/0x0/auto/brand-digital-error-transparent-1280x1280_0un4kh4g.png?v=1"
    const val SUCCES_FULLSCR_DIALOG_IMG =
        "https://static.brand.example/images/0x0/auto/brand-digital-success-transparent-1280x1280_7ibffuw8.png?v=1"
    const val PLATFORM = "Android"
    const val KEY_CODE = "code"
    /**
     * A count of characters; whether six itself passes depends on the comparison at the call site.
     */
    const val PASSWORD_MIN_LENGTH = 6
    /**
     * Includes the leading dot, so it can be tested with endsWith or appended to a base name
     * without adding one.
     */
    const val PDF_POSTFIX = ".pdf"

    /**
     * Each entry pairs a browser with its Android application package name, which must match the
     * installed package exactly; declaration order fixes each entry's ordinal and the order that
     * values() returns.
     */
    enum class SupportedBrowsers(val packageName: String) {
        CHROME("com.android.chrome"),
        SAMSUNG("com.sec.android.app.sbrowser"),
        HUAWEI("com.huawei.browser"),
        FIREFOX("org.mozilla.firefox"),
        EDGE("com.microsoft.emmx"),
        OPERA("com.opera.browser"),
        BRAVE("com.brave.browser"),
        DOLPHIN("mobi.mgeek.TunnyBrowser"),
    }
}
