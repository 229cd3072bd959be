/*
 * Chooses the result screen for a measured download speed: a localized header, a light or dark
 * illustration and a list of feature cards. Speeds fall into four tiers. Each higher tier keeps
 * the cards of the one below, with its own descriptions, and adds one more card, so the poorest
 * tier shows one card and the best shows four.
 */
package com.talrimex.mytelenor.genesys.speedtestextensions

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSpeedtestKey
import com.talrimex.mytelenor.genesys.core.model.speedtest.SpeedtestInfo
import com.talrimex.mytelenor.genesys.core.model.speedtest.SpeedtestSetResultData

object SpeedtestInfoList {
    /**
     * isDark only picks the illustration variant; card icons are the same in both themes. The
     * header key counts down as speed rises, from RANGE4 for the slowest tier to RANGE1 for the
     * fastest. Every card in a tier shares one featureTitle key, numbered the same way.
     */
    fun getSpeedtestInfoList(
        downloadSpeed: Double,
        isDark: Boolean
    ): SpeedtestSetResultData {
        // Branches are checked top to bottom and each bound is inclusive, so a tier only takes
        // speeds above the previous bound. For example, 0.2 is poor, 0.21 and 2.0 are fair, 2.01
        // and 20.0 are good, and anything above 20.0 reaches the final branch. Zero and negative
        // speeds land in the poor tier. Moving a threshold shifts values at that edge into a
        // different header, illustration and card set.
        return when {
            // Poor tier, up to 0.2: RANGE4 header, poor illustration and a single mail card titled
            // FEATURES_1 with the POOR_1 description.
            downloadSpeed <= 0.2 -> SpeedtestSetResultData(
                resultTitle =
                InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_RANGE4_HEADER.localized(),
                illustrationRes =
                if (isDark) R.drawable.measure_result_poor_dark
                else R.drawable.measure_result_poor_light,
                infoList = listOf(
                    SpeedtestInfo(
                        iconRes = R.drawable.mail,
                        featureTitle = InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_4.localized(),
                        title = InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_1.localized(),
                        description = InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_DESCRIPTION_POOR_1.localized()
                    )
                )
            )

            // Fair tier, above 0.2 up to 2.0: the mail card again plus a tv_online_strem card
            // titled FEATURES_2, described by FAIR_1 and FAIR_2, both under the FEATURES_3 feature
            // title.
            downloadSpeed <= 2.0 -> SpeedtestSetResultData(
                resultTitle =
                InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_RANGE3_HEADER.localized(),
                illustrationRes =
                if (isDark) R.drawable.measure_result_fair_dark
                else R.drawable.measure_result_fair_light,
                infoList = listOf(
                    SpeedtestInfo(
                        iconRes = R.drawable.mail,
                        featureTitle =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_3.localized(),
                        title =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_1.localized(),
                        description =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_DESCRIPTION_FAIR_1.localized()
                    ),
                    SpeedtestInfo(
                        iconRes = R.drawable.tv_online_strem,
                        featureTitle =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_3.localized(),
                        title =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_2.localized(),
                        description =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_DESCRIPTION_FAIR_2.localized()
                    )
                )
            )

            // Good tier, above 2.0 up to 20.0: the mail and tv_online_strem cards plus a third
            // card titled FEATURES_3, described by GOOD_1 to GOOD_3 under FEATURES_2. Anything
            // faster goes to the final branch. That branch uses the RANGE1 header and best
            // illustration, repeats those three cards with BEST_1 to BEST_3 and adds a share card
            // titled FEATURES_4 with BEST_4, all under FEATURES_1.
            downloadSpeed <= 20.0 -> SpeedtestSetResultData(
                resultTitle =
                InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_RANGE2_HEADER.localized(),
                illustrationRes =
                if (isDark) R.drawable.measure_result_good_dark
                else R.drawable.measure_result_good_light,
                infoList = listOf(
                    SpeedtestInfo(
                        iconRes = R.drawable.mail,
                        featureTitle =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_2.localized(),
                        title =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_1.localized(),
                        description =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_DESCRIPTION_GOOD_1.localized()
                    ),
                    SpeedtestInfo(
                        iconRes = R.drawable.tv_online_strem,
                        featureTitle =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_2.localized(),
                        title =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_2.localized(),
                        description =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_DESCRIPTION_GOOD_2.localized()
                    ),
                    SpeedtestInfo(
                        iconRes = R.drawable.tile_yetteltv,
                        featureTitle =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_2.localized(),
                        title =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_3.localized(),
                        description =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_DESCRIPTION_GOOD_3.localized()
                    )
                )
            )

            else -> SpeedtestSetResultData(
                resultTitle =
                InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_RANGE1_HEADER.localized(),
                illustrationRes =
                if (isDark) R.drawable.measure_result_best_dark
                else R.drawable.measure_result_best_light,
                infoList = listOf(
                    SpeedtestInfo(
                        iconRes = R.drawable.mail,
                        featureTitle =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_1.localized(),
                        title =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_1.localized(),
                        description =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_DESCRIPTION_BEST_1.localized()
                    ),
                    SpeedtestInfo(
                        iconRes = R.drawable.tv_online_strem,
                        featureTitle =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_1.localized(),
                        title =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_2.localized(),
                        description =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_DESCRIPTION_BEST_2.localized()
                    ),
                    SpeedtestInfo(
                        iconRes = R.drawable.tile_yetteltv,
                        featureTitle =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_1.localized(),
                        title =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_3.localized(),
                        description =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_DESCRIPTION_BEST_3.localized()
                    ),
                    SpeedtestInfo(
                        iconRes = R.drawable.share,
                        featureTitle =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_1.localized(),
                        title =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES_4.localized(),
                        description =
                        InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_DESCRIPTION_BEST_4.localized()
                    )
                )
            )
        }
    }
}
