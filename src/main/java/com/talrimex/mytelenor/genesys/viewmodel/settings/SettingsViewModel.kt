package com.talrimex.mytelenor.genesys.viewmodel.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel

import javax.inject.Inject
import timber.log.Timber

import com.talrimex.mytelenor.genesys.BuildConfig
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ListClickEvent
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.consent.ConsentActivity
import com.talrimex.mytelenor.genesys.core.SettingsConfigurator
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.AppSettings
import com.talrimex.mytelenor.genesys.core.model.AppSettingsVersion
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.UpdateStatus
import com.talrimex.mytelenor.genesys.flow.cookies.controller.CookiesActivity
import com.talrimex.mytelenor.genesys.manager.AppVersionManager
import com.talrimex.mytelenor.genesys.manager.BiometricManager
import com.talrimex.mytelenor.genesys.model.settings.SettingsRowItem
import com.talrimex.mytelenor.genesys.model.settings.SettingsRowItemType
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.fragment.base.TermsOfUseFullscreenDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.SettingsLanguageBottomSheet
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.SettingsThemeBottomSheet

/**
 * ViewModel for managing settings specifically for the settings screen. Provides methods to handle
 * user, app, and device-related settings operations.
 */
class SettingsViewModel @Inject constructor() : ViewModel() {

    /**
     * setup must run before isUpdateAvailable, otherwise reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settings: AppSettings

    val isBiometricsEnabled: MutableState<Boolean> = mutableStateOf(false)

    val isVibrationEnabled: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Handles a click event on a settings row item. Delegates to specific handlers depending on the
     * row's type (biometrics, language, theme, etc.).
     *
     * @param activity BaseActivity instance where the event occurred.
     * @param settingsRowItem The settings row item that was clicked.
     */
    fun handleSettingsRowClick(activity: BaseActivity<*, *>, settingsRowItem: SettingsRowItem) {
        when (settingsRowItem.type) {
            SettingsRowItemType.LANGUAGE -> handleLanguage(activity)
            SettingsRowItemType.THEME -> handleTheme(activity)
            SettingsRowItemType.BIOMETRIC -> handleBiometrics(activity)
            SettingsRowItemType.VIBRATION -> handleVibration()
            SettingsRowItemType.APP_VERSION -> handleAppVersion(activity)
            SettingsRowItemType.COOKIES_CONSENT -> handleCookies(activity)
            SettingsRowItemType.TERMS_OF_USE -> handleTermsOfUse(activity)
            SettingsRowItemType.STATEMENTS -> handleStatements(activity)
            SettingsRowItemType.APP_RATING -> handleAppRating(activity)
        }
        // Every row type is logged with its title. For biometrics this happens before the
        // asynchronous authentication result arrives, so the event does not reflect success.
        logButtonAction(settingsRowItem.title)
    }

    /**
     * Handles the logout button click event.
     *
     * @param context Context of the event; the logout is performed only when it is [MainActivity].
     * @param buttonText Text of the logout button, used for logging.
     */
    fun onLogoutClickEvent(context: Context, buttonText: String) {
        // Logout only runs from MainActivity. Any other context just logs the click.
        if (context is MainActivity) {
            context.logout(null, null)
        }
        logButtonAction(buttonText)
    }

    /**
     * Handles a click on the terms of use setting. Shows the terms of use screen in fullscreen
     * mode.
     *
     * @param activity BaseActivity instance where the event occurs.
     */
    private fun handleTermsOfUse(activity: BaseActivity<*, *>) {
        activity.showDialogFragment(TermsOfUseFullscreenDialogFragment(), true)
    }

    /**
     * Handles cookie consent settings. Shows the cookie consent screen in fullscreen mode.
     *
     * @param activity BaseActivity instance where the event occurs.
     */
    private fun handleCookies(activity: BaseActivity<*, *>) {
        activity.navigationManager.showFullscreenView(
            Intent(activity, CookiesActivity::class.java),
            null
        )

    }

    /**
     * Handles theme settings. Displays the theme settings as a bottom sheet and triggers settings
     * update.
     *
     * @param activity BaseActivity instance where the event occurs.
     */
    private fun handleTheme(activity: BaseActivity<*, *>) {
        // The settings refresh runs right after the sheet is requested, independent of what the
        // user picks in it.
        activity.showBottomSheet(SettingsThemeBottomSheet(), true)
        updateSettings()
    }

    /**
     * Handles biometrics settings. Authenticates the user with biometrics and updates the biometrics
     * setting state.
     *
     * @param activity BaseActivity instance where the event occurs.
     */
    private fun handleBiometrics(activity: BaseActivity<*, *>) {
        // Only the exception decides the outcome; the first callback argument is ignored. On
        // failure a toast is shown and neither the preference nor the state changes.
        BiometricManager.authenticate(activity) { _, exception ->
            exception?.run {
                Toast.makeText(
                    activity,
                    "A biometrikus hitelesítés sikertelen.",
                    Toast.LENGTH_LONG
                ).show()
            } ?: kotlin.run {
                // The stored preference is set to the inverse of the on-screen state and then read
                // back, so the UI shows what was persisted. A null read-back shows as disabled.
                CoreDependencyFactory.yettelPreferences.setBiometricsEnabled(
                    !isBiometricsEnabled.value)
                isBiometricsEnabled.value =
                    CoreDependencyFactory.yettelPreferences.isBiometricsEnabled() ?: false
                Toast.makeText(
                    activity,
                    if (isBiometricsEnabled.value) "Biometrikus azonosítás aktív" else "Biometrikus azonosítás inaktív",
                    Toast.LENGTH_SHORT
                ).show()
                // Settings are refreshed only after a successful toggle, not on a failed
                // authentication.
                updateSettings()
            }
        }
    }

    /**
     * Toggles the haptic feedback preference and updates the vibration setting state.
     */
    private fun handleVibration() {
        // Same write-then-read-back toggle as biometrics, but with no authentication step. A null
        // read-back shows as disabled.
        CoreDependencyFactory.yettelPreferences.setHapticEnabled(!isVibrationEnabled.value)
        isVibrationEnabled.value = CoreDependencyFactory.yettelPreferences.isHapticEnabled()?:false
        updateSettings()
    }

    /**
     * Handles a click event for the statements setting. Navigates to the statements screen.
     *
     * @param activity BaseActivity instance where the event occurs.
     */
    private fun handleStatements(activity: BaseActivity<*, *>) {
        activity.navigationManager.showFullscreenView(
            Intent(activity, ConsentActivity::class.java),
            null
        )
    }

    /**
     * Handles a click on the app rating setting. Redirects to the app's rating link.
     *
     * @param activity BaseActivity instance where the event occurs.
     */
    private fun handleAppRating(activity: BaseActivity<*, *>) {
        // The link comes from remote config as is and is passed straight to Uri.parse.
        val link = RemoteConfigManager.getRatingLink()
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(link)
            )
        )
    }

    /**
     * Handles a click on the app version setting. Redirects to the appropriate app store based on
     * the build version (HMS or Google Play).
     *
     * @param activity BaseActivity instance where the event occurs.
     */
    private fun handleAppVersion(activity: BaseActivity<*, *>) {
        val appPackageName = activity.baseContext.packageName
        // HMS builds open the AppGallery page, other builds open the Play Store
        if (BuildConfig.IS_HMS) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    ("https://appgallery.huawei.com/#/app/" + "C101401629"
                            + "?sharePrepath=ag").toUri()
                )
            )
        } else {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "market://details?id=$appPackageName".toUri()
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                    )
                )
            }
        }
    }

    /**
     * Handles language settings. Displays the language settings as a bottom sheet and triggers
     * settings update.
     *
     * @param activity BaseActivity instance where the event occurs.
     */
    private fun handleLanguage(activity: BaseActivity<*, *>) {
        // The settings refresh runs right after the sheet is requested, independent of what the
        // user picks in it.
        activity.showBottomSheet(SettingsLanguageBottomSheet(), true)
        updateSettings()
    }

    /**
     * Setup of the current view model. Loads the app settings, generating them when missing, and
     * syncs the biometrics and vibration states with them.
     */
    fun setup() {
        // The configurator is refreshed before reading. When it still has no settings, they are
        // generated from a fixed version string and the remote-config version check.
        SettingsConfigurator.update()
        SettingsConfigurator.getSettings()?.let {
            settings = it
        } ?: kotlin.run {
            settings = SettingsConfigurator.generateAppSettings(
                AppSettingsVersion(
                    "12.25.1",
                    AppVersionManager.checkAppVersion(RemoteConfigManager.getAppVersion())
                )
            )
        }

        // The toggle states start from the loaded settings. Later clicks read and write the
        // preferences directly.
        isBiometricsEnabled.value = settings.isBiometricsEnabled
        isVibrationEnabled.value = settings.isVibrationEnabled
    }

    /**
     * Returns null when no profile type is stored in the preferences.
     */
    fun getProfileType(): ProfileType? {
        CoreDependencyFactory.yettelPreferences.getUserProfileType()?.let {
            return ProfileType.getProfileType(it)
        }
        return null
    }

    /**
     * Returns whether cookie consent is allowed by the remote config.
     *
     * @return true if cookie consent is available and allowed, false otherwise.
     */
    fun isCookiesConsentAvailable(): Boolean {
        return RemoteConfigManager.getCookiesConsentAllowed()
    }

    /**
     * Returns whether an update is available for the current version of the app.
     *
     * @return true if an update is available, false otherwise.
     */
    fun isUpdateAvailable(): Boolean {
        // True only for UPDATE_AVAILABLE. Every other status counts as no update.
        return settings.appVersion.updateStatus == UpdateStatus.UPDATE_AVAILABLE
    }

    /**
     * Updates the app settings.
     */
    private fun updateSettings() {
        SettingsConfigurator.update()
    }

    /**
     * Logs a list click analytics event with the provided button action text.
     *
     * @param buttonAction Text for the button action, used for logging the event.
     */
    private fun logButtonAction(buttonAction: String) {
        AnalyticsManager.logAppEvent(
            ListClickEvent(buttonAction)
        )
    }
}
