/*
 * Collects the text keys of the passive speed test feature: a header, the landing page with its
 * how-it-works section, the main passive screen with its turn-on and turn-off buttons, and two
 * bottom sheets. Each constant resolves through DependencyFactory.localisationManager.getText when
 * localized() is called. The blank lines only group the constants by screen area and have no
 * effect at runtime.
 */
package com.talrimex.mytelenor.genesys.core.localisation.speedtest

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class SpeedTestLocalization(override val key: String) : Localizable {
    SPEEDTEST_PASSIVE_HEADER("speedtest_passive_header"),

    SPEEDTEST_LANDING_PASSIVE_TITLE("speedtest_landing_passive_title"),
    SPEEDTEST_LANDING_PASSIVE_DESCRIPTION("speedtest_landing_passive_description"),
    SPEEDTEST_LANDING_PASSIVE_HOW_IT_WORKS("speedtest_landing_passive_howitworks"),
    SPEEDTEST_LANDING_PASSIVE_HOWITWORKS_BTN("speedtest_landing_passive_howitworks_btn"),
    SPEEDTEST_LANDING_PASSIVE_HOWITWORKS_DESCRIPTION("speedtest_landing_passive_howitworks_description"),
    /**
     * The _A and _B titles are separate key strings, and choosing between them is left to whoever
     * reads this enum.
     */
    SPEEDTEST_PASSIVE_TITLE_A("speedtest_passive_title_a"),
    SPEEDTEST_PASSIVE_TITLE_B("speedtest_passive_title_b"),
    SPEEDTEST_PASSIVE_TXT("speedtest_passive_txt"),
    SPEEDTEST_PASSIVE_TURNON_BTN("speedtest_passive_turnon_btn"),
    SPEEDTEST_PASSIVE_TURNOFF_BTN("speedtest_passive_turnoff_btn"),
    SPEEDTEST_PASSIVE_SUBTITLE("speedtest_passive_subtitle"),
    SPEEDTEST_PASSIVE_DESCRIPTION("speedtest_passive_description"),
    SPEEDTEST_PASSIVE_DESCRIPTION2("speedtest_passive_description2"),

    /**
     * Sheet A carries a turn-on button key and sheet B a turn-off button key, each with its own
     * cancel key, so the two sheets share no strings even where their roles match.
     */
    SPEEDTEST_PASSIVE_BOTTOMSHEET_A_TITLE("speedtest_passive_bottomsheet_a_title"),
    SPEEDTEST_PASSIVE_BOTTOMSHEET_A_TXT("speedtest_passive_bottomsheet_a_txt"),
    SPEEDTEST_PASSIVE_BOTTOMSHEET_A_TURNON_BTN("speedtest_passive_bottomsheet_a_turnon_btn"),
    SPEEDTEST_PASSIVE_BOTTOMSHEET_A_CANCEL_BTN("speedtest_passive_bottomsheet_a_cancel_btn"),

    SPEEDTEST_PASSIVE_BOTTOMSHEET_B_TITLE("speedtest_passive_bottomsheet_b_title"),
    SPEEDTEST_PASSIVE_BOTTOMSHEET_B_TXT("speedtest_passive_bottomsheet_b_txt"),
    SPEEDTEST_PASSIVE_BOTTOMSHEET_B_TURNOFF_BTN("speedtest_passive_bottomsheet_b_turnoff_btn"),
    SPEEDTEST_PASSIVE_BOTTOMSHEET_B_CANCEL_BTN("speedtest_passive_bottomsheet_b_cancel_btn");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
