/*
 * Holds the speed test texts: the landing page, result labels, rated feedback per feature and
 * speed range, the roaming popup, network type labels and a giveaway sign-up. Each text is linked
 * to a localisation key that localized() passes to DependencyFactory's localisation manager. The
 * DESCRIPTION constants are the least regular, because their keys follow a numbering that differs
 * from the constant names.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationSpeedtestKey(override val key: String): Localizable {
    SPEEDTEST_HEADER("speedtest_header"),
    SPEEDTEST_LANDING_TITLE("speedtest_landing_title"),
    SPEEDTEST_LANDING_BTN_TXT("speedtest_landing_btn_text"),
    SPEEDTEST_LANDING_ACTIVE_DROPDOWN("speedtest_landing_active_dropdown"),
    SPEEDTEST_LANDING_DESCRIPTION("speedtest_landing_description"),
    SPEEDTEST_RESULT_NETWORK("speedtest_result_network"),
    SPEEDTEST_FEEDBACK_FEATURES("speedtest_feedback_features"),

    SPEEDTEST_FEEDBACK_FEATURES_1("speedtest_feedback_features_1"),
    SPEEDTEST_FEEDBACK_FEATURES_2("speedtest_feedback_features_2"),
    SPEEDTEST_FEEDBACK_FEATURES_3("speedtest_feedback_features_3"),
    SPEEDTEST_FEEDBACK_FEATURES_4("speedtest_feedback_features_4"),

    SPEEDTEST_RESULT_UPANDDOWN("speedtest_result_upanddown"),
    SPEEDTEST_RESULT_PING("speedtest_result_ping"),
    SPEEDTEST_FEEDBACK_RANGE1_HEADER("speedtest_feedback_range1_header"),
    SPEEDTEST_FEEDBACK_RANGE2_HEADER("speedtest_feedback_range2_header"),
    SPEEDTEST_FEEDBACK_RANGE3_HEADER("speedtest_feedback_range3_header"),
    SPEEDTEST_FEEDBACK_RANGE4_HEADER("speedtest_feedback_range4_header"),

    /**
     * In these keys the first number is the feature and the txt suffix is the rating: txt_4 for
     * POOR, txt_3 for FAIR, txt_2 for GOOD and txt_1 for BEST. For example, GOOD_2 reads
     * speedtest_feedback_features_2_txt_2. BEST covers features 1 to 4, GOOD 1 to 3, FAIR 1 to 2
     * and POOR only 1, so any other pair needs a new constant and key.
     */
    SPEEDTEST_FEEDBACK_DESCRIPTION_POOR_1("speedtest_feedback_features_1_txt_4"),
    SPEEDTEST_FEEDBACK_DESCRIPTION_FAIR_1("speedtest_feedback_features_1_txt_3"),
    SPEEDTEST_FEEDBACK_DESCRIPTION_FAIR_2("speedtest_feedback_features_2_txt_3"),
    SPEEDTEST_FEEDBACK_DESCRIPTION_GOOD_1("speedtest_feedback_features_1_txt_2"),
    SPEEDTEST_FEEDBACK_DESCRIPTION_GOOD_2("speedtest_feedback_features_2_txt_2"),
    SPEEDTEST_FEEDBACK_DESCRIPTION_GOOD_3("speedtest_feedback_features_3_txt_2"),
    SPEEDTEST_FEEDBACK_DESCRIPTION_BEST_1("speedtest_feedback_features_1_txt_1"),
    SPEEDTEST_FEEDBACK_DESCRIPTION_BEST_2("speedtest_feedback_features_2_txt_1"),
    SPEEDTEST_FEEDBACK_DESCRIPTION_BEST_3("speedtest_feedback_features_3_txt_1"),
    SPEEDTEST_FEEDBACK_DESCRIPTION_BEST_4("speedtest_feedback_features_4_txt_1"),

    SPEEDTEST_MEASURE_AGAIN_BTN("speedtest_measure_again_btn"),
    SPEEDTEST_ROAMING_POPUP_TITLE("speedtest_roaming_popup_title"),
    SPEEDTEST_ROAMING_POPUP_TXT("speedtest_roaming_popup_txt"),
    SPEEDTEST_ROAMING_POPUP_BTN("speedtest_roaming_popup_btn"),
    SPEEDTEST_ASZF("speedtest_aszf"),

    SPEEDTEST_NETWORK_TYPE_MOBILE("speedtest_feedback_network_mobile"),
    SPEEDTEST_NETWORK_TYPE_WIFI("speedtest_feedback_network_wifi"),

    /**
     * Unlike the rest of this enum, the giveaway keys carry no speedtest_ prefix.
     */
    SPEEDTEST_GIVEAWAY_HEADER("giveaway_header"),
    SPEEDTEST_GIVEAWAY_TITLE("giveaway_title"),
    SPEEDTEST_GIVEAWAY_SIGNUP_BTN("giveaway_signup_btn"),
    SPEEDTEST_GIVEAWAY_SIGNUP_BTN_DISABLED("giveaway_signup_disabled_btn"),
    SPEEDTEST_GIVEAWAY_CANCEL_BTN("giveaway_cancel_btn"),
    SPEEDTEST_GIVEAWAY_SNACKBAR("giveaway_snackbar"),
    ;

    /**
     * The text is resolved afresh on each call.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
