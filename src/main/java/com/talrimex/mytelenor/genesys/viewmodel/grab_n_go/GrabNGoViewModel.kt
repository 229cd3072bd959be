/*
 * Supplies the Grab'n'Go screen content from localization keys and theme images. Each button is a
 * ButtonConfig whose action forwards to the interactor, with the URL for the first two sections.
 * Text properties are getters, so each read localizes again. The images and the Flack button are
 * built once, when the view model is created.
 */
package com.talrimex.mytelenor.genesys.viewmodel.grab_n_go

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.localisation.initialize.GrabNGoLocalizationKey
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

class GrabNGoViewModel : ViewModel(), GrabNGoModel {

    /**
     * Must be set before any button is pressed. The button actions read it only when run, so
     * creating the buttons does not need it.
     */
    lateinit var interactor: GrabNGoViewInteractor

    companion object {
        private const val HOME_INTERNET_URL_UAT = "https://uat.operator.example/otthoni-internet"
        private const val SIGNAL_STRENGTH_URL_UAT = "https://uat.operator.example/jelerosseg/"
    }

    /**
     * Returns a fixed URL that is passed to onMainSectionButtonPress.
     */
    private fun getUrlSectionOne(): String {
        return "https://mobileview.operator.example/otthoni-internet"
    }

    private fun getUrlSectionTwo(): String {
        return "https://mobileview.operator.example/jelerosseg/"
    }

    override val titleToolbar: String
        get() = GrabNGoLocalizationKey.TOOLBAR_TITLE.localized()

    /**
     * Read from ThemeManager once at construction, unlike the text getters.
     */
    override val imageMainSection: Int = ThemeManager.grabNGoMainSectionImage
    override val titleMainSection: String
        get() = GrabNGoLocalizationKey.MAIN_SECTION_TITLE.localized()
    override val descriptionMainSection: String
        get() = GrabNGoLocalizationKey.MAIN_SECTION_DESCRIPTION.localized()
    /**
     * A new ButtonConfig with freshly localized text is built on every read.
     */
    override val buttonMainSection: ButtonConfig
        get() = ButtonConfig(
            GrabNGoLocalizationKey.MAIN_SECTION_BUTTON_TEXT.localized(),
            0,
            { interactor.onMainSectionButtonPress(getUrlSectionOne()) }
        )

    override val imageSecondSection: Int = ThemeManager.grabNGoSecondSectionImage
    override val titleSecondSection: String
        get() = GrabNGoLocalizationKey.SECOND_SECTION_TITLE.localized()
    override val descriptionSecondSection: String
        get() = GrabNGoLocalizationKey.SECOND_SECTION_DESCRIPTION.localized()
    override val buttonSecondSection: ButtonConfig
        get() = ButtonConfig(
            GrabNGoLocalizationKey.SECOND_SECTION_BUTTON_TEXT.localized(),
            0,
            { interactor.onSecondSectionButtonPress(getUrlSectionTwo()) }
        )

    override val imageThirdSection: Int = ThemeManager.grabNGoThirdSectionImage
    override val titleThirdSection: String
        get() = GrabNGoLocalizationKey.THIRD_SECTION_TITLE.localized()
    override val descriptionThirdSection: String
        get() = GrabNGoLocalizationKey.THIRD_SECTION_DESCRIPTION.localized()
    override val buttonThirdSection: ButtonConfig
        get() = ButtonConfig(
            GrabNGoLocalizationKey.THIRD_SECTION_BUTTON_TEXT.localized(),
            0,
            { interactor.onThirdSectionButtonPress() }
        )

    override val titleFlackSection: String
        get() = GrabNGoLocalizationKey.FLACK_TITLE.localized()
    override val descriptionFlackSection: String
        get() = GrabNGoLocalizationKey.FLACK_DESCRIPTION.localized()
    /**
     * Built once with an initializer, so its text is localized only when the view model is created
     * and does not follow later language changes.
     */
    override val buttonFlackSection: ButtonConfig = ButtonConfig(
        GrabNGoLocalizationKey.FLACK_BUTTON.localized(),
        0,
        { interactor.onLoginButtonPress() }
    )
}
