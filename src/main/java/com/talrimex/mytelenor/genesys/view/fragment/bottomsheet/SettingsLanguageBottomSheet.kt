/*
 * Shows a two-option bottom sheet for choosing between Hungarian and English and applies the
 * chosen language. setup fills the labels, marks the current language through getActiveLanguage,
 * and wires the two cards and the change button. Two flag pairs drive the screen: the active flags
 * hold the language in force when the sheet opened, and the selected flags hold the user's pick.
 * updateChangeLanguageButtonState compares the two pairs, so the button is enabled only when the
 * pick differs from the active language. Pressing the button reloads texts, sets the app and story
 * locales, closes the sheet and asks MainActivity to perform the language change.
 */
package com.talrimex.mytelenor.genesys.view.fragment.bottomsheet

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import com.inappstory.sdk.InAppStoryManager
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.SettingsConfigurator
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSettingsFaceliftKey
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.databinding.FragmentFaceliftedSettingsLanguageBottomSheetBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import java.util.Locale

class SettingsLanguageBottomSheet :
    BaseViewBinderFragment<FragmentFaceliftedSettingsLanguageBottomSheetBinding>(), BottomSheetChild {

    override fun getContentViewLayout() = R.layout.fragment_facelifted_settings_language_bottom_sheet

    /**
     * Calls the cancel handler only while the change button is not in its loading state; with no
     * binding nothing is called.
     */
    override fun onDismiss() {
        binding?.buttonChangeLanguage?.let { buttonChangeLanguage ->
            if (!buttonChangeLanguage.isLoading()) onDismissWithCancelAction()
        }
    }

    /**
     * Labels and colours must be set before getActiveLanguage, which then shows only the active
     * label and sets the initial button state.
     */
    override fun setup() {
        binding?.let {
            with(it) {
                textViewBottomSheetTitle.text =
                    InitializeLocalizationSettingsFaceliftKey.BOTTOMSHEET_LANGUAGE_TITLE.localized()
                textViewBottomSheetTitle.visible()

                textViewFlackTitle1.text =
                    InitializeLocalizationSettingsFaceliftKey.BOTTOMSHEET_LANGUAGE_HUN_LANG.localized()
                textViewFlackTitle1.visible()

                textViewFlackTitle2.text =
                    InitializeLocalizationSettingsFaceliftKey.BOTTOMSHEET_LANGUAGE_ENG_LANG.localized()
                textViewFlackTitle2.visible()

                // text color
                textViewActiveState1.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTextTertiary
                    )
                )
                textViewActiveState2.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTextTertiary
                    )
                )

                //text active
                textViewActiveState1.text = "Aktív"
                textViewActiveState2.text = "Aktív"


                // Sets the active and selected flags from the stored language code, so the button
                // starts disabled because the pick matches the active language.
                getActiveLanguage()

                // The click handler changes the selection flags first, so the button check that
                // follows sees the new pick.
                cardViewHungarianFlack.setOnClickListener {
                    onHungarianLanguageClick()
                    updateChangeLanguageButtonState()
                }

                cardViewEnglishFlack.setOnClickListener {
                    onEnglishLanguageClick()
                    updateChangeLanguageButtonState()
                }

                buttonChangeLanguage.setLoadingButtonLabel(
                    InitializeLocalizationSettingsFaceliftKey.BOTTOMSHEET_LANGUAGE_BUTTON.localized()
                )

                buttonChangeLanguage.setOnClickListener {
                    // Only two codes come out here: for example, with English active and the
                    // Hungarian card tapped, isHungarianSelected is true and the code is "hu"; in
                    // every other case it is "en".
                    val languageCode = if (isHungarianSelected) {
                        "hu"
                    } else {
                        "en"
                    }
                    // Reloads the localised texts for the chosen code, not from the bundled asset,
                    // so the sheet's keys and the rest of the screens resolve in the new language.
                    DependencyFactory.localisationManager.refreshTextBook(
                        fromAsset = false,
                        languageCode = languageCode
                    )
                    val appLocale: LocaleListCompat =
                        LocaleListCompat.forLanguageTags(languageCode)
                    // Sets the per-app locale through AppCompat so Android resources follow the
                    // same code as the texts.
                    AppCompatDelegate.setApplicationLocales(appLocale)

                    InAppStoryManager.getInstance().setLang(Locale(languageCode))

                    // The sheet is closed through its parent before the activity is asked to
                    // perform the language change.
                    SettingsConfigurator.update()
                    dismissTransaction()

                    (activity as MainActivity).performLanguageChange()

                }
            }
        }
    }

    override fun onDismissWithCancelAction() {
    }

    override fun onDismissNeutral() {
    }

    override fun onDismissWithDoneAction() {
    }

    /**
     * The user's current pick; only one of the two is true after a card tap.
     */
    private var isHungarianSelected: Boolean = false
    private var isEnglishSelected: Boolean = false

    /**
     * The language in force when the sheet opened; no click handler changes these.
     */
    private var isHungarianActive: Boolean = false
    private var isEnglishActive: Boolean = false

    private fun dismissTransaction() {
        dismiss()
    }

    /**
     * Closes the sheet by asking the parent container to dismiss with CANCEL; if the parent is not
     * a BottomSheetParent nothing happens.
     */
    private fun dismiss() {
        (parentFragment as? BottomSheetParent)?.let { parent ->
            parent.dismissContainer(DismissAction.CANCEL)
        }
    }


    private fun getActiveLanguage() {


        if (binding != null) {

            val languageCode = GetLanguageCodeUseCase().invoke()
            // Any code other than "en" is treated as Hungarian.
            if (languageCode == "en") {
                isEnglishLanguage()
            } else {
                isHungarianLanguage()
            }

            updateChangeLanguageButtonState()

        }
    }

    /**
     * Marks English as both active and selected and shows the English card's label, dot and
     * stroke. isHungarianSelected is not touched, so it keeps its initial false.
     */
    private fun isEnglishLanguage() {
        binding?.apply {

            isHungarianActive = false
            isEnglishActive = true
            isEnglishSelected = true

            textViewActiveState1.gone()
            textViewActiveState2.visible()

            imageViewDotPicker1.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_radio_button_off
                )
            )

            imageViewDotPicker2.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radio_button_on)
            )

            // card stroke
            cardViewEnglishFlack.strokeColor = ContextCompat.getColor(
                requireContext(),
                R.color.tabIndicatorColor
            )
            cardViewHungarianFlack.strokeColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorSettingsFaceliftStrokeColor
                )

        }
    }

    /**
     * Mirror of isEnglishLanguage for Hungarian; isEnglishSelected keeps its initial false.
     */
    private fun isHungarianLanguage() {
        binding?.apply {
            isEnglishActive = false
            isHungarianActive = true
            isHungarianSelected = true


            textViewActiveState2.gone()
            textViewActiveState1.visible()

            imageViewDotPicker2.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radio_button_off)
            )
            imageViewDotPicker1.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radio_button_on)
            )

            cardViewHungarianFlack.strokeColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tabIndicatorColor
                )
            cardViewEnglishFlack.strokeColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorSettingsFaceliftStrokeColor
                )
        }

    }

    /**
     * Moves only the selection and its visuals to English; the active flags and "Aktív" labels
     * stay on the language that was in force.
     */
    private fun onEnglishLanguageClick() {
        binding?.apply {
            isEnglishSelected = true
            isHungarianSelected = false
            cardViewHungarianFlack.strokeColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorSettingsFaceliftStrokeColor
                )
            cardViewEnglishFlack.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.tabIndicatorColor)
            imageViewDotPicker2.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radio_button_on)
            )
            imageViewDotPicker1.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radio_button_off)
            )
        }
    }


    private fun onHungarianLanguageClick() {
        binding?.apply {
            isHungarianSelected = true
            isEnglishSelected = false
            cardViewEnglishFlack.strokeColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorSettingsFaceliftStrokeColor
                )
            cardViewHungarianFlack.strokeColor =
                ContextCompat.getColor(
                    requireContext(), R.color.tabIndicatorColor
                )
            imageViewDotPicker1.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radio_button_on)
            )
            imageViewDotPicker2.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radio_button_off)
            )

        }


    }

    /**
     * Example: English active and Hungarian tapped gives false for the Hungarian check (not
     * active) and false for the English check (not selected), so the button is enabled; tapping
     * English again makes the English check true and disables it.
     */
    private fun updateChangeLanguageButtonState() {
        val hungarianSelected = isHungarianSelected == true && isHungarianActive == true
        val isEnglishSelected = isEnglishSelected == true && isEnglishActive == true

        val bool = hungarianSelected || isEnglishSelected
        binding?.buttonChangeLanguage?.isEnabled = !bool
    }
}
