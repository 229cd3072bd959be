/*
 * Holds the state of a registration form (first name, last name, an email entered twice) and
 * checks the two email fields before the form is submitted through the repository. It also builds
 * full-screen success and failure dialogs. Each dialog uses a remote illustration, falls back to a
 * fixed URL when none is found, and logs a click event when its button is pressed.
 */
package com.talrimex.mytelenor.genesys.viewmodel.xmas_2023

import androidx.lifecycle.ViewModel
import timber.log.Timber
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.extension.isValidEmail
import com.talrimex.mytelenor.genesys.core.localisation.initialize.ProspectLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.SubscriptionRegistrationData
import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.factory.IllustrationFactory
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

class SubscriptionRegistrationViewModel : ViewModel() {
    /**
     * Read once from remote config when the view model is created, so later config changes are not
     * seen by this instance.
     */
    val card2Link = RemoteConfigManager.getProspectCardRegistration()
    /**
     * Set by the UI, and null until it is set; emailAgain is the confirmation entry compared
     * against email.
     */
    var email: String? = null
    var emailAgain: String? = null
    var firstName: String? = null
    var lastName: String? = null

    fun isCookiesConsentAvailable() = RemoteConfigManager.getCookiesConsentAllowed()

    fun getCheckboxSectionLink() = RemoteConfigManager.getProspectLegalUrl()
    private fun logButtonClickEvent(label: String) {
        AnalyticsManager.logAppEvent(ButtonClickEvent(label))
    }

    fun isEmailFilled(): Boolean {
        // Whitespace-only input counts as filled here, because only null and empty are rejected.
        return !email.isNullOrEmpty() && !emailAgain.isNullOrEmpty()
    }

    fun isEmailSame(): Boolean {
        return email?.trim().equals(emailAgain?.trim(), ignoreCase = true)
    }

    fun isEmailValidAndSame(): Boolean {
        // The checks short-circuit left to right, so the format and match checks run only when
        // both fields are non-empty.
        return isEmailFilled() && isEmailValidForm() && isEmailSame()
    }

    fun isEmailValidForm(): Boolean {
        // Each field must pass the format check on its own; the two values are not compared here.
        return email != null && email!!.isValidEmail()
                && emailAgain != null && emailAgain!!.isValidEmail()
    }

    fun sendForm(): Boolean {
        // Only null is rejected, so empty names or an empty email still produce data, and
        // emailAgain is not required.
        val data = if (firstName != null && lastName != null && email != null) {
            SubscriptionRegistrationData(
                firstName = firstName!!,
                lastName = lastName!!,
                email = email!!
            )
        } else {
            null
        }
        if (data != null) {
            // True only means the data was complete and passed to the repository; this method
            // reads no result from that call.
            RepositoryFactory.utilRepository.sendForm(data)
            return true
        }
        return false
    }

    fun showFailFullscreenDialog(buttonAction: (() -> Unit?)?): YtelDialog {
        val title = ProspectLocalizationKey.FAIL_SCREEN_DIALOG_TITLE.localized()
        val text = ProspectLocalizationKey.FAIL_SCREEN_DIALOG_TEXT.localized()
        val buttonText = ProspectLocalizationKey.FAIL_SCREEN_DIALOG_BUTTON_TEXT.localized()
        val url = try {
            IllustrationFactory.getRemoteIllustration(Screen.UNSUCCESS_SCREEN)
        } catch (e: IllustrationFactory.IllustrationNotFoundException) {
            Timber.e(e)
            "https://static.example/images/0x0/auto/digital-error-transparent-1280x1280_0un4kh4g.png?v=1"
        }


        return YtelDialog.Builder()
            .screenName(ScreenName.XMAS2023_FAIL_SCREEN.value)
            .url(url)
            .title(title)
            .message(text)
            .buttonConfig(
                ButtonConfig(
                    title = buttonText,
                    action = {
                        buttonAction?.invoke()
                        logButtonClickEvent(title)
                    },
                )
            )
            .build()
    }

    fun showSuccessFullscreenDialog(buttonAction: (() -> Unit?)?): YtelDialog {
        val title = ProspectLocalizationKey.SUCCESS_SCREEN_DIALOG_TITLE.localized()
        val text = ProspectLocalizationKey.SUCCESS_SCREEN_DIALOG_TEXT.localized()
        val buttonText = ProspectLocalizationKey.SUCCESS_SCREEN_DIALOG_BUTTON_TEXT.localized()
        // Same fallback rule as the failure dialog, but with the success screen illustration.
        val url = try {
            IllustrationFactory.getRemoteIllustration(Screen.SUCCESS_SCREEN)
        } catch (e: IllustrationFactory.IllustrationNotFoundException) {
            Timber.e(e)
            "https://static.example/images/0x0/auto/digital-success-transparent-1280x1280_7ibffuw8.png?v=1"
        }

        return YtelDialog.Builder()
            .screenName(ScreenName.XMAS2023_SUCCESS_SCREEN.value)
            .url(url)
            .title(title)
            .message(text)
            .buttonConfig(
                ButtonConfig(
                    title = buttonText,
                    action = {
                        buttonAction?.invoke()
                        logButtonClickEvent(title)
                    },
                )
            )
            .build()
    }
}
