/*
 * Shows the speedtest giveaway screen for a prize game received as a navigation argument, and lets
 * the user sign up. The Compose content renders SpeedtestGiveaway from the argument's fields.
 * While the view model's snackbar state is non-null, a custom snackbar is drawn over it. Signing
 * up sends consent through the view model and stores a consent flag in preferences. It then posts
 * a success snackbar and logs the same text to analytics. Dismissing the snackbar hands control
 * back to the view model through clearSnackbar.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.navArgs
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.SuccessSnackbarEvent
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSpeedtestKey
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestMainActivity
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.SpeedtestGiveaway
import com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.SpeedtestFeedbackViewModel
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbCustomSnackbar
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbSnackbarType

class SpeedtestFeedbackFragment : BaseSpeedtestComposeFragment<SpeedtestFeedbackViewModel>() {
    override fun getModelClass(): Class<SpeedtestFeedbackViewModel> {
        return SpeedtestFeedbackViewModel::class.java
    }

    /**
     * Resolved lazily from the fragment's arguments. The first read throws if prizeGameResult is
     * missing or null, following the checks in fromBundle.
     */
    private val args: SpeedtestFeedbackFragmentArgs by navArgs()
    override var speedtestScreenName: ScreenName = ScreenName.SPEEDTEST_FEEDBACK

    @Composable
    override fun ContentView(isDarkTheme: Boolean) {
        YettelTheme(isDarkTheme) {
            // Collected as Compose state, so each change the view model makes recomposes this
            // block and shows or removes the snackbar.
            val snackbarState by viewModel.snackbarState.collectAsState()
            // Back is delegated to the host activity, so this screen must be hosted by
            // SpeedtestMainActivity. The prize game is rebuilt field by field from the argument,
            // not passed through as the same object.
            SpeedtestGiveaway(
                onBackClick = { (activity as SpeedtestMainActivity).handleBackPress() },
                onSignupClick = { registerUser() },
                giveawaydata = PrizeGameResponse(
                    gameId = args.prizeGameResult.gameId,
                    active = args.prizeGameResult.active,
                    prizeGameTitleCms = args.prizeGameResult.prizeGameTitleCms,
                    prizeGameDescriptionCms = args.prizeGameResult.prizeGameDescriptionCms,
                    prizeGameImageUrl = args.prizeGameResult.prizeGameImageUrl,
                    startDate = args.prizeGameResult.startDate,
                    endDate = args.prizeGameResult.endDate,
                    prizeGameDrawDescriptionCms = args.prizeGameResult.prizeGameDrawDescriptionCms,
                    prizeGameDrawDateCms = args.prizeGameResult.prizeGameDrawDateCms,
                    prizeGameDrawInfoCms = args.prizeGameResult.prizeGameDrawInfoCms,
                    consentCms = args.prizeGameResult.consentCms,
                    acceptButtonCms = args.prizeGameResult.acceptButtonCms,
                    acceptedButtonCms = args.prizeGameResult.acceptedButtonCms,
                    rejectButtonCms = args.prizeGameResult.rejectButtonCms,
                    links = args.prizeGameResult.links,
                    eventSubtype = args.prizeGameResult.eventSubtype
                )
            )
            // A SUCCESS type selects the success background, icon colour and check mark. Every
            // other type falls back to the alert colours and the exclamation mark. onDismiss
            // routes back to the view model so the state can be cleared.
            snackbarState?.let {
                ThrowAgbCustomSnackbar(
                    message = it.message,
                    backgroundColor = if (it.type == ThrowAgbSnackbarType.SUCCESS) RawColor.success100 else RawColor.alertBackground,
                    textColor = RawColor.blue950,
                    iconColor = if (it.type == ThrowAgbSnackbarType.SUCCESS) RawColor.success500 else RawColor.mainAlertColor,
                    iconRes = if (it.type == ThrowAgbSnackbarType.SUCCESS) R.drawable.check_mark else R.drawable.exclamation_mark,
                    duration = 3000L,
                    onDismiss = { viewModel.clearSnackbar() }
                )
            }
        }
    }

    /**
     * Consent goes to the view model with the game's end date. The local consent flag is then set
     * to true, with no check of that call's result. Finally, the same localized text is used for
     * both the visible snackbar and the analytics event.
     */
    private fun registerUser() {
        viewModel.sendAcceptConsent(args.prizeGameResult.endDate)
        YtelPreferencies.updateSpeedtestConsent(true)
        //SnackBar event
        val snackBarKey = InitializeLocalizationSpeedtestKey.SPEEDTEST_GIVEAWAY_SNACKBAR
        viewModel.showSnackbar(snackBarKey.localized(), ThrowAgbSnackbarType.SUCCESS)
        AnalyticsManager.logAppEvent(SuccessSnackbarEvent(snackBarKey.localized()))
    }
}
