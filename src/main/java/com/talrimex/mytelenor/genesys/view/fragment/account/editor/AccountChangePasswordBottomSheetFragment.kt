/*
 * Runs a password change as a sequence of steps inside one bottom sheet layout. The steps are
 * entering the current password, entering and repeating a new one, a loading screen, and then a
 * success or error screen. Each step is switched by hiding and showing sibling root views in the
 * binding rather than by swapping fragments. Typed values are written into an activity-scoped view
 * model, which validates them and performs the change through a callback. setup starts the first
 * step and, once the view is posted, caps the sheet height at 90% of the screen.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.editor

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.hideSoftInput
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationAccountChangePasswordKey
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountChangePasswordBottomsheetBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.getScreenHeightInPixels
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.flow.accounteditor.controller.AccountEditorActivity
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.BottomSheetChild
import com.talrimex.mytelenor.genesys.viewmodel.AccountChangePasswordViewModel

class AccountChangePasswordBottomSheetFragment : BaseViewBinderFragment<FragmentAccountChangePasswordBottomsheetBinding>(), BottomSheetChild {

    private lateinit var parentActivity: AccountEditorActivity
    private lateinit var viewModel: AccountChangePasswordViewModel

    override fun getContentViewLayout() = R.layout.fragment_account_change_password_bottomsheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host must be an AccountEditorActivity; any other host makes this cast throw
        // ClassCastException during onCreate.
        parentActivity = requireActivity() as AccountEditorActivity
        // Scoped to the activity rather than this fragment, so the entered passwords live as long
        // as the activity and are shared with anything else fetching this view model from it.
        viewModel = ViewModelProvider(requireActivity()).get(AccountChangePasswordViewModel::class.java)
    }

    /**
     * All four dismiss callbacks are empty, so closing the sheet by any route triggers no extra
     * action here.
     */
    override fun onDismiss() {
    }

    override fun onDismissNeutral() {
    }

    override fun onDismissWithCancelAction() {
    }

    override fun onDismissWithDoneAction() {
    }

    private fun hideLoadingScreenFragment() {
        binding?.apply {
            // Uses gone, so the loading block takes no space once the state screen is shown in its
            // place.
            rootLoading.gone()
        }
    }

    private fun setupChangePasswordFragmentTexts() {
        binding?.layoutCurrentPassword?.apply {
            titleChangePassword.text = InitializeLocalizationAccountChangePasswordKey.TITLE.localized()
            descriptionChangePassword.text = InitializeLocalizationAccountChangePasswordKey.CHANGE_PASSWORD_DESCRIPTION.localized()
            nextButtonChangePassword.setLoadingButtonLabel(InitializeLocalizationAccountChangePasswordKey.BUTTON.localized())
        }
    }

    private fun setupCurrentPasswordFragment() {
        binding?.layoutCurrentPassword?.apply {
            setupChangePasswordFragmentTexts()

            // Starts disabled and is only enabled by the input validator below, once the view
            // model accepts the current password.
            nextButtonChangePassword.isEnabled = false

            //Setup the current password input view and the next button
            inputViewCurrentPasswordChangePassword.setImeAction(EditorInfo.IME_ACTION_NEXT) {
                // The keyboard Next key advances only when the button is enabled, so it cannot
                // skip the validity check that gates the button.
                if (nextButtonChangePassword.isEnabled) {
                    setupNewPasswordFragment()
                }
            }
            inputViewCurrentPasswordChangePassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            // Runs on each edit: the text is stored in the view model first, because
            // isCurrentPasswordValid reads it from there.
            inputViewCurrentPasswordChangePassword.setInputValidator {
                viewModel.passwordCurrent = it

                nextButtonChangePassword.isEnabled = viewModel.isCurrentPasswordValid()
            }
            nextButtonChangePassword.setOnClickListener {
                setupNewPasswordFragment()
            }
        }
    }

    private fun setupNewPasswordFragmentTexts() {
        binding?.layoutNewPassword?.apply {
            titleNewPassword.text = InitializeLocalizationAccountChangePasswordKey.TITLE.localized()
            descriptionNewPassword.text = getLocalizedString(R.string.loc_changepassword_step2_tip)
            nextButtonNewPassword.setLoadingButtonLabel(InitializeLocalizationAccountChangePasswordKey.BUTTON.localized())
        }
    }

    private fun hideError() {
        // Both the mismatch and the not-valid messages are shown on the repeat field, and clearing
        // sets the error to null.
        binding?.layoutNewPassword?.inputViewNewPasswordAgain?.apply { error = null }
    }

    private fun showError(errorString: String) {
        binding?.layoutNewPassword?.inputViewNewPasswordAgain?.apply { this.error = errorString }
    }

    private fun setupNewPasswordFragment() {
        // The keyboard of the first step is hidden before that step is removed, so it does not
        // stay open over the second step.
        binding?.layoutCurrentPassword?.inputViewCurrentPasswordChangePassword?.hideKeyboard()

        binding?.layoutNewPassword?.apply {
            // The first step is set gone and the second made visible, so only one password step
            // occupies the sheet.
            binding?.layoutCurrentPassword?.rootChangePassword.gone()
            rootNewPassword.visible()

            nextButtonNewPassword.isEnabled = false

            setupNewPasswordFragmentTexts()

            inputViewNewPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            // Only stores the value; whether the button is enabled is decided by the repeat
            // field's validator, which checks both values.
            inputViewNewPassword.setInputValidator { viewModel.passwordNew = it }

            // Done on the keyboard mirrors the button click. Validity is checked before matching,
            // so an invalid new password reports the not-valid error even if the two entries
            // differ.
            inputViewNewPasswordAgain.setImeAction(EditorInfo.IME_ACTION_DONE) {
                if (nextButtonNewPassword.isEnabled) {
                    if (viewModel.isNewPasswordValid()) {
                        if (viewModel.isNewPasswordSame()) {
                            onPasswordChangeAction()
                        } else {
                            showError(getLocalizedString(R.string.loc_changepassword_step2_mismatch_error))
                        }
                    } else {
                        showError(getLocalizedString(R.string.loc_changepassword_step2_notvalid_error))
                    }
                }
            }
            inputViewNewPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            // Any edit clears a previous error. The button is then enabled only when both stored
            // values are non-null and non-empty; for example, a new password "abc" with an empty
            // repeat keeps it disabled.
            inputViewNewPasswordAgain.setInputValidator {
                hideError()

                viewModel.passwordNewAgain = it
                if (viewModel.passwordNew?.isNotEmpty() == true && viewModel.passwordNewAgain?.isNotEmpty() == true) {
                    nextButtonNewPassword.isEnabled = true
                } else {
                    hideError()
                    nextButtonNewPassword.isEnabled = false
                }
            }
            nextButtonNewPassword.setOnClickListener {
                // The same checks run here: isNewPasswordValid first, then isNewPasswordSame, and
                // only a password that passes both triggers the change.
                if (viewModel.isNewPasswordValid()) {
                    if (viewModel.isNewPasswordSame()) {
                        onPasswordChangeAction()
                    } else {
                        showError(getLocalizedString(R.string.loc_changepassword_step2_mismatch_error))
                    }
                } else {
                    showError(getLocalizedString(R.string.loc_changepassword_step2_notvalid_error))
                }
            }
        }
    }

    private fun setupLoadingScreenFragment() {
        binding?.apply {
            // Uses invisible rather than gone, so the second step keeps its layout space and the
            // sheet does not shrink while loading.
            layoutNewPassword.rootNewPassword.invisible()
            rootLoading.visible()

            titleLoading.text = InitializeLocalizationAccountChangePasswordKey.LOADING_SCREEN_TITLE.localized()
            descriptionLoading.text = InitializeLocalizationAccountChangePasswordKey.LOADING_SCREEN_DESCRIPTION.localized()
        }
    }

    private fun setupSuccessScreenFragment() {
        binding?.apply {
            hideLoadingScreenFragment()
            rootStateScreen.visible()

            // The success and error screens share the same root and views and differ only in the
            // drawable and the localized texts.
            imageStateScreen.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.success_fullscreen))
            titleStateScreen.text = InitializeLocalizationAccountChangePasswordKey.SUCCESS_SCREEN_TITLE.localized()
            descriptionStateScreen.text = InitializeLocalizationAccountChangePasswordKey.SUCCESS_SCREEN_DESCRIPTION.localized()
        }
    }

    private fun setupErrorScreenFragment() {
        binding?.apply {
            hideLoadingScreenFragment()
            rootStateScreen.visible()

            imageStateScreen.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.unsuccess_fullscreen))
            titleStateScreen.text = InitializeLocalizationAccountChangePasswordKey.ERROR_SCREEN_TITLE.localized()
            descriptionStateScreen.text = InitializeLocalizationAccountChangePasswordKey.ERROR_SCREEN_DESCRIPTION.localized()
        }
    }

    /**
     * Hides the keyboard, shows the loading screen, then starts the button's loading state. The
     * view model request is made from inside startLoading's callback, and its result finishes the
     * loading and picks the final screen.
     */
    private fun onPasswordChangeAction() {
        view?.hideSoftInput()
        setupLoadingScreenFragment()
        binding?.layoutNewPassword?.nextButtonNewPassword?.apply { startLoading {
            // Qualified with the fragment label so that this resolves to the fragment's view model
            // from inside the button's apply scope.
            this@AccountChangePasswordBottomSheetFragment.viewModel.changePassword { success, error ->
                binding?.layoutNewPassword?.nextButtonNewPassword?.apply { finishLoading {  } }
                // Only the success flag chooses the screen; the error value passed back is not
                // displayed.
                if (success) {
                    setupSuccessScreenFragment()
                }
                else {
                    setupErrorScreenFragment()
                }
            }
        } }
    }

    override fun setup() {
        setupCurrentPasswordFragment()

        // Posted so that it runs after the view is attached. The height is 90% of the screen
        // height; for example, 2000 px gives 1800.
        view?.post {
            val screenHeightInPx = view.getScreenHeightInPixels()
            val height = (screenHeightInPx * 0.9).toInt()

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                height
            )
            // Limit the sheet and the first step to 90% of the screen height
            binding?.root?.setLayoutParams(params)
            // The same parameters object is applied to the root and to the first step, giving both
            // the capped height.
            binding?.layoutCurrentPassword?.rootChangePassword?.setLayoutParams(params)
        }
    }
}
