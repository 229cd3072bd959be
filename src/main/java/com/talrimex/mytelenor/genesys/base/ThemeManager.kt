/*
 * Central source of theme-dependent resources: most getters read the dark-mode preference on every
 * call and pick a light or dark drawable, raw Lottie asset, color resource or Compose color. There
 * are two separate states. isDarkMode reads the stored preference each time, while darkState is a
 * Compose MutableState that is seeded from that preference once, on first use of the object, and
 * changed only through setDark. update applies a mode to AppCompat's global night setting but
 * changes neither the preference nor darkState, so callers must keep all three in step.
 */
package com.talrimex.mytelenor.genesys.base

import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.RawRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.view.compose.GrabNGoComposeColors

object ThemeManager {
    /**
     * Being a MutableState, composables that read isDark recompose when setDark changes it. It
     * does not follow later changes to the preference.
     */
    private val darkState: MutableState<Boolean> = mutableStateOf(isDarkMode())

    /**
     * Reads the stored preference fresh on each call, so every getter below reflects the latest
     * saved value.
     */
    fun isDarkMode(): Boolean {
        return CoreDependencyFactory.yettelPreferences.isDarkMode()
    }

    fun isDark(): Boolean {
        return darkState.value
    }

    fun setDark(dark: Boolean) {
        darkState.value = dark
    }

    /**
     * Sets the process-wide night mode, and AppCompat may recreate running activities so they
     * apply the new configuration.
     */
    fun update(isDarkMode: Boolean) {
        AppCompatDelegate.setDefaultNightMode(
            if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    /**
     * Returns the on drawable when selected and the off drawable otherwise, whichever mode is
     * active.
     */
    @DrawableRes
    fun getCheckIcon(selected: Boolean): Int {
        return if (isDarkMode()) {
            if (selected) R.drawable.background_radio_button_on
            else R.drawable.background_radio_button_off
        } else {
            if (selected) R.drawable.background_radio_button_on
            else R.drawable.background_radio_button_off
        }
    }

    /**
     * An error state uses explicit on or off error drawables. Without an error, a single selector
     * drawable covers both states, so isChecked is not used there.
     */
    @DrawableRes
    fun getRadioButtonIcon(hasError: Boolean, isChecked: Boolean): Int {
        return if (hasError) {
            if (isChecked)
                R.drawable.background_radio_button_on_error
            else R.drawable.background_radio_button_off_error
        } else {
            R.drawable.selector_radio_button
        }
    }

    /**
     * Returns imageUrl unchanged when it has text and an empty string for null input, so callers
     * never get null.
     */
    fun getCardImageUrl(imageUrl: String?): String {
        return if (!imageUrl.isNullOrEmpty()) {
            imageUrl
        } else ""
    }

    /**
     * Compares the string exactly with the PREPAID and POSTPAID enum values. Any other string,
     * including one that differs only in case, gets the other background.
     */
    fun getCustomerProfileTypeBackground(customerProfile: String): Int {
        return when (customerProfile) {
            ProfileType.PREPAID.value -> R.drawable.background_subscription_profile_prepaid
            ProfileType.POSTPAID.value -> R.drawable.background_subscription_profile_postpaid
            else -> R.drawable.background_subscription_profile_other
        }
    }

    /**
     * Uses the same matching as the background getter, so a profile's text color and background
     * stay paired.
     */
    @IntegerRes
    fun getCustomerProfileTypeTextColor(customerProfile: String): Int {
        return when (customerProfile) {
            ProfileType.PREPAID.value -> R.color.colorSuccess800
            ProfileType.POSTPAID.value -> R.color.colorInfo700
            else -> R.color.colorAlert600
        }
    }

    @get:DrawableRes
    val backIcon: Int get() = R.drawable.arrow_left

    @get:DrawableRes
    val xIcon: Int get() = R.drawable.x

    @get:IntegerRes
    val textPrimaryColor: Int get() = R.color.textActiveColor

    @get:IntegerRes
    val titleColor: Int get() = R.color.colorTextDarkTitle

    @get:DrawableRes
    val newSalesImage: Int get() = R.drawable.placeholder

    val surfingImage @RawRes get() = if (isDarkMode()) R.drawable.data_surf_dark else R.drawable.data_surf_light

    val loginLottie get() = if (isDarkMode()) R.raw.lottie_prelogin_data_dark else R.raw.lottie_prelogin_data

    val yeppLoginLottie get() = if (isDarkMode()) R.raw.lottie_login_yepp_dark else R.raw.lottie_login_yepp_light

    val xtvManWithMapIllustration get() = if (isDarkMode()) R.drawable.xtv_man_with_map_dark else R.drawable.xtv_man_with_map_light

    val successIllustration get() = if (isDarkMode()) R.drawable.success_dark else R.drawable.success

    val errorIllustration get() = if (isDarkMode()) R.drawable.error_dark else R.drawable.error

    val wizardIllustration get() = if (isDarkMode()) R.drawable.wizard_dark else R.drawable.wizard_light

    val subscriptionRegistrationUpperCardImg get() = if (isDarkMode()) R.drawable.subscription_registration_upper_card_dark else R.drawable.subscription_registration_upper_card_light

    val digipayAnimation @RawRes get() = if (isDarkMode()) R.raw.lottie_digipay_dark else R.raw.lottie_digipay_light

    val vasOnboardingScreenParkingImage get() = if (isDarkMode()) R.drawable.vas_onboarding_screen_parking_dark else R.drawable.vas_onboarding_screen_parking_light

    val vasOnboardingScreenStarterImage get() = R.drawable.vas_onboarding_screen_start

    /**
     * Colors for inactive, done and active steps. Done and active swap navy and lime between
     * modes, so the active step in dark mode uses the color that marks done steps in light mode.
     */
    @get:IntegerRes
    val stepViewInactiveColor: Int get() = if (!isDarkMode()) R.color.colorGrey100 else R.color.colorGrey800

    @get:IntegerRes
    val stepViewDoneColor: Int get() = if (!isDarkMode()) R.color.colorNavy else R.color.colorLime

    @get:IntegerRes
    val stepViewActiveColor: Int get() = if (!isDarkMode()) R.color.colorLime else R.color.colorNavy

    val loginStepProgressLottie @RawRes get() = if (isDarkMode()) R.raw.lottie_step_progress_loader_dark else R.raw.lottie_step_progress_loader_light

    @get:IntegerRes
    val snackbarSuccessColor2: Int get() = R.color.snackbarSuccessColor2

    @get:IntegerRes
    val snackbarErrorColor2: Int get() = R.color.snackbarErrorColor2

    @get:IntegerRes
    val snackbarWarningColor: Int get() = R.color.colorSnackBarWarning

    @get:RawRes
    val skaterAnimation: Int get() = if (isDarkMode()) R.raw.lottie_skater_dark else R.raw.lottie_skater_light

    val labelColor: Int get() = if (isDarkMode()) R.color.labelColorDark else R.color.labelColorLight

    val sSeparatorColor: Int get() = if (!isDarkMode()) R.color.colorGrey100 else R.color.colorGrey800

    fun getShadowColor(): Int = if (isDarkMode()) R.color.potatoShadowColorDark else R.color.potatoShadowColorLight

    fun getFlackColor(): Int = R.color.colorFlackBackground

    /**
     * Picks one of four colors by mode and scheme; for example, dark mode with isHttps false gives
     * colorHttpHostTitleDark.
     */
    @IntegerRes
    fun getWebHostTitleColor(isHttps: Boolean): Int {
        return if (isDarkMode()) {
            if (isHttps) R.color.colorHttpsHostTitleDark else R.color.colorHttpHostTitleDark
        } else {
            if (isHttps) R.color.colorHttpsHostTitleLight else R.color.colorHttpHostTitleLight
        }
    }

    @get:DrawableRes
    val yIcon: Int get() = if (isDarkMode()) R.drawable.logo_vec_dark else R.drawable.logo_vec

    @get:IntegerRes
    val errorColor: Int get() = if (isDarkMode()) R.color.redContentColorDark else R.color.redContentColorLight

    val shimmerLayer: Int get() = if (isDarkMode()) R.color.shimmerLayerDark else R.color.shimmerLayerLight

    val shimmerMask: Int get() = if (isDarkMode()) R.color.shimmerMaskDark else R.color.shimmerMaskLight

    /**
     * Compose colors for the GrabNGo screen. Button text uses the same color as the background in
     * both modes, and regular text uses the opposite of that pair.
     */
    val grabNGoBgColor get() = if (isDarkMode()) GrabNGoComposeColors.blue950 else GrabNGoComposeColors.white

    val grabNGoButtonColor get() = if (isDarkMode()) GrabNGoComposeColors.lime400 else GrabNGoComposeColors.blue950

    val grabNGoButtonTextColor get() = if (isDarkMode()) GrabNGoComposeColors.blue950 else GrabNGoComposeColors.white

    val grabNGoTextColor get() = if (isDarkMode()) GrabNGoComposeColors.white else GrabNGoComposeColors.blue950

    /**
     * The Flack colors stay the same in both modes.
     */
    val grabNGoFlackBgColor get() = GrabNGoComposeColors.blue200

    val grabNGoFlackTextColor get() = GrabNGoComposeColors.blue950

    /**
     * The main section swaps blue950 and lime400 between its background and its text from one mode
     * to the other.
     */
    val grabNGoMainSectionBgColor get() = if (isDarkMode()) GrabNGoComposeColors.blue950 else GrabNGoComposeColors.lime400

    val grabNGoMainSectionTextColor get() = if (isDarkMode()) GrabNGoComposeColors.lime400 else GrabNGoComposeColors.blue950

    val grabNGoMainSectionImage get() = if (isDarkMode()) R.drawable.router_dark else R.drawable.router_light

    val grabNGoSecondSectionImage get() = if (isDarkMode()) R.drawable.bird1_dark else R.drawable.bird1_light

    val grabNGoThirdSectionImage get() = if (isDarkMode()) R.drawable.bird2_dark else R.drawable.bird2_light

    val maintenanceImage get() = R.drawable.karbantartas
}
