/*
 * Builds and shows dialogs on behalf of a ServiceDetailActivity. show hands a dialog fragment to
 * the activity's navigation manager and does nothing when that manager is null. showErrorDialog
 * assembles a fullscreen error dialog around a remote illustration. showErrorTimeoutDialog reuses
 * it with localized timeout texts and a secondary button that closes the activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.services

import android.app.Activity
import android.content.Intent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.controller.service.ServiceDetailActivity
import com.talrimex.mytelenor.genesys.core.localisation.services.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen
import com.talrimex.mytelenor.genesys.factory.IllustrationFactory
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment

class ServiceDetailDialogComponent(private val activity: ServiceDetailActivity) {
    fun show(fragment: BaseDialogFragment) {
        activity.navigationManager?.showDialog(fragment)
    }

    fun showErrorDialog(
        title: String?,
        message: String,
        buttonTitle: String,
        buttonAction: (() -> Unit)? = null,
        buttonConfigSecondary: ButtonConfig? = null
    ) {
        var url: String

        // Only IllustrationNotFoundException is caught; any other exception from the lookup
        // propagates out of showErrorDialog.
        try {
            url = IllustrationFactory.getRemoteIllustration(Screen.UNSUCCESS_SCREEN)
        } catch (exception: IllustrationFactory.IllustrationNotFoundException) {
            exception.printStackTrace()
            // Fallback illustration when none is configured for the screen
            url = "https://static.example/images/0x0/auto/digital-error-transparent-1280x1280_0un4kh4g.png?v=1"
        }

        val dialog = YtelDialog.Builder()
            .screenName(ScreenName.SERVICES_ORDER_ERROR.value)
            .url(url)
            .title(title ?: "")
            .message(message)
            .buttonConfig(
                ButtonConfig(buttonTitle, 0,
                    buttonAction ?: {
                        activity.setResult(Activity.RESULT_OK, Intent())
                        activity.finish()
                    })
            )
            .also {
                // also keeps the builder chain intact. The secondary button is set only when one
                // is supplied.
                if (buttonConfigSecondary != null) {
                    it.buttonConfigSecondary(buttonConfigSecondary)
                }
            }
            .build()
        dialog.showGenericFullscreenDialog(activity)
    }

    fun showErrorTimeoutDialog(buttonAction: (() -> Unit)?
    ) {
        // The title is null, so the dialog shows an empty title. A null buttonAction falls through
        // to the finish-with-RESULT_OK default, while the secondary button finishes without
        // setting a result.
        showErrorDialog(
            title = null,
            message = ServicesLocalizationKey.SERVICES_REQUEST_TIMEOUT_MESSAGE.localized(),
            buttonTitle = ServicesLocalizationKey.SERVICES_REQUEST_TIMEOUT_BUTTON_TITLE_PRIMARY.localized(),
            buttonAction = buttonAction,
            buttonConfigSecondary = ButtonConfig(ServicesLocalizationKey.SERVICES_REQUEST_TIMEOUT_BUTTON_TITLE_SECONDARY.localized(), 0, { activity.finish() })
        )
    }
}
