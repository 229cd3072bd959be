/*
 * Shows a two-option bottom sheet for switching between the light and dark theme. setup fills the
 * labels, marks the current theme through getActiveTheme, and wires the two cards and the change
 * button. The active flags hold the theme in force when the sheet opened and the selected flags
 * hold the user's pick; the button is enabled only when the two differ. Pressing it flips the
 * theme in ThemeManager, saves it in preferences, applies it and asks the parent to close the
 * sheet.
 */
package com.talrimex.mytelenor.genesys.view.fragment.bottomsheet

import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSettingsFaceliftKey
import com.talrimex.mytelenor.genesys.databinding.FragmentFaceliftedSettingsThemeBottomSheetBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment

class SettingsThemeBottomSheet :
    BaseViewBinderFragment<FragmentFaceliftedSettingsThemeBottomSheetBinding>(), BottomSheetChild {

    override fun getContentViewLayout() = R.layout.fragment_facelifted_settings_theme_bottom_sheet


    /**
     * Labels and colours are set first; getActiveTheme then shows only the active label and sets
     * the initial button state.
     */
    override fun setup() {
        binding?.let { it ->
            with(it) {

                textViewBottomSheetTitle.text =
                    InitializeLocalizationSettingsFaceliftKey.BOTTOMSHEET_THEME_TITLE.localized()

                textViewBottomSheetTitle.visible()

                textViewFlackTitle1.text =
                    InitializeLocalizationSettingsFaceliftKey.BOTTOMSHEET_THEME_LIGHT_MODE.localized()
                textViewFlackTitle1.visible()

                textViewFlackTitle2.text =
                    InitializeLocalizationSettingsFaceliftKey.BOTTOMSHEET_THEME_DARK_MODE.localized()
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


                //set active theme
                getActiveTheme()


                // Each card handler changes the selection flags before the button check runs, so
                // the check sees the new pick.
                cardViewLightFlack.setOnClickListener {
                    onLightThemeClick()
                    updateChangeThemeButtonState()
                }

                cardViewDarkFlack.setOnClickListener {
                    onDarkThemeClick()
                    updateChangeThemeButtonState()
                }

                buttonChangeTheme.setLoadingButtonLabel(
                    InitializeLocalizationSettingsFaceliftKey.BOTTOMSHEET_THEME_BUTTON.localized()

                )

                // The theme is changed and saved before the parent is asked to dismiss with
                // CANCEL; without a BottomSheetParent parent the sheet stays open.
                buttonChangeTheme.setOnClickListener {
                    updateTheme()
                    (parentFragment as? BottomSheetParent)?.let { parent ->
                        parent.dismissContainer(DismissAction.CANCEL)
                    }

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
     * The user's current pick; public and mutable, unlike the language sheet's flags.
     */
    var isDarkSelected: Boolean = false
    var isLightSelected: Boolean = false

    /**
     * The theme in force when the sheet opened; the card handlers never change these.
     */
    var isDarkActive: Boolean = false
    var isLightActive: Boolean = false

    /**
     * ThemeManager.isDark() chooses the branch: false marks light, true marks dark, then the
     * button is disabled because pick and active match.
     */
    private fun getActiveTheme() {

        if (binding != null) {
            when (ThemeManager.isDark()) {
                false -> isLightMode()
                true -> isDarkMode()
            }
            updateChangeThemeButtonState()

        }
    }


    /**
     * Marks light as both active and selected and shows the light card's label, dot and stroke;
     * isDarkSelected keeps its initial false.
     */
    private fun isLightMode() {


        binding?.apply {

            // state
            isDarkActive = false
            isLightActive = true
            isLightSelected = true

            //visibility
            textViewActiveState2.gone()
            textViewActiveState1.visible()

            //background
            imageViewDotPicker2.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radio_button_off)
            )
            imageViewDotPicker1.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radio_button_on)
            )


            cardViewDarkFlack.strokeColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorSettingsFaceliftStrokeColor
                )
            cardViewLightFlack.strokeColor =
                ContextCompat.getColor(
                    requireContext(), R.color.tabIndicatorColor
                )

        }
    }

    /**
     * Mirror of isLightMode for dark; isLightSelected keeps its initial false.
     */
    private fun isDarkMode() {


        binding?.apply {

            // flag state
            isLightActive = false
            isDarkActive = true
            isDarkSelected = true

            textViewActiveState1.gone()
            textViewActiveState2.visible()


            imageViewDotPicker1.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radio_button_off)
            )
            imageViewDotPicker2.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radio_button_on)
            )

            // card stroke
            cardViewLightFlack.strokeColor = ContextCompat.getColor(
                requireContext(),
                R.color.colorSettingsFaceliftStrokeColor
            )
            cardViewDarkFlack.strokeColor = ContextCompat.getColor(
                requireContext(),
                R.color.tabIndicatorColor
            )


        }
    }

    /**
     * Moves only the selection and its visuals to dark; active flags and "Aktív" labels are
     * unchanged.
     */
    private fun onDarkThemeClick() {
        binding?.apply {
            isDarkSelected = true
            isLightSelected = false
            cardViewLightFlack.strokeColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorSettingsFaceliftStrokeColor
                )
            cardViewDarkFlack.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.tabIndicatorColor)
            imageViewDotPicker2.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radio_button_on)
            )
            imageViewDotPicker1.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radio_button_off)
            )
        }
    }

    private fun onLightThemeClick() {

        binding?.apply {
            isLightSelected = true
            isDarkSelected = false
            cardViewDarkFlack.strokeColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorSettingsFaceliftStrokeColor
                )
            cardViewLightFlack.strokeColor =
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
     * Example: light active and dark tapped gives false for both checks, so the button is enabled;
     * tapping light again makes the light check true and disables it.
     */
    private fun updateChangeThemeButtonState() {

        val darkSelected = isDarkSelected == true && isDarkActive == true
        val isLightSelected = isLightSelected == true && isLightActive == true
        val bool = darkSelected || isLightSelected

        binding?.buttonChangeTheme?.isEnabled = !bool
    }


    /**
     * Toggles rather than reading the selection flags; with two themes and the button enabled only
     * when the pick differs from the active theme, flipping lands on the pick. Order matters: the
     * new value is set, then saved from isDark(), then applied.
     */
    private fun updateTheme() {
        //Change the theme
        ThemeManager.setDark(!ThemeManager.isDark())
        //Save the theme
        CoreDependencyFactory.yettelPreferences.setDarkMode(ThemeManager.isDark())

        //Just update the theme
        ThemeManager.update(ThemeManager.isDark())
    }

    /**
     * Calls the cancel handler only while the change button is not loading; with no binding
     * nothing is called.
     */
    override fun onDismiss() {
        binding?.buttonChangeTheme?.let { buttonChangeTheme ->
            if (!buttonChangeTheme.isLoading()) onDismissWithCancelAction()
        }
    }

}
