/*
 * Hosts the primary number selector as a child inside a ContainerBottomSheetFragment. onCreate
 * hands the account's primary number to an activity-scoped view model and closes the sheet when no
 * account was passed. onCreateView then renders the Compose screen for that account. The screen's
 * callbacks reach back through the parent container: a save success shows an OK snackbar, runs the
 * caller's action and hides the sheet, while a save error shows an error snackbar and leaves the
 * sheet open.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.localization.PrimaryNumberSelectorLocalizationKey
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose.PrimaryNumberSelectorScreen
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.viewmodel.PrimaryNumberSelectorViewModel
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.BottomSheetChild
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerBottomSheetFragment

class PrimaryNumberSelectorFragment(
    private val accountDataResponse: AccountDataResponse?,
    private val onSavePrimaryNumberSuccess: (() -> Unit)?
) : Fragment(), BottomSheetChild {

    // Used when the system re-creates the sheet. The account and the success action are not kept,
    // so onCreate closes the sheet instead of showing a selector without them.
    constructor() : this(null, null)

    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment and is the same
     * instance for anything else in the activity that asks for this class.
     */
    private lateinit var viewModel: PrimaryNumberSelectorViewModel

    /**
     * Null when the parent is not the bottom sheet container; every call made through it is then
     * skipped.
     */
    private fun getParentContainer(): ContainerBottomSheetFragment? =
        parentFragment as? ContainerBottomSheetFragment

    /**
     * The sheet's dismiss notifications need no handling here, so all four are empty.
     */
    override fun onDismissWithDoneAction() = Unit

    override fun onDismissWithCancelAction() = Unit

    override fun onDismiss() = Unit

    override fun onDismissNeutral() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(requireActivity()).get(PrimaryNumberSelectorViewModel::class.java)
        // Set only when a primary number exists; otherwise the view model keeps whatever selection
        // it already held.
        accountDataResponse?.account?.primaryNumber?.also { viewModel.setSelectedSubscription(it) }
        // The allowing-state-loss variant lets the dismissal go ahead even if the host's state has
        // already been saved.
        if (accountDataResponse == null) getParentContainer()?.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // With no account the content lambda returns early and draws nothing, so the
                    // view stays empty while the sheet closes.
                    PrimaryNumberSelectorScreen(
                        accountDataResponse = accountDataResponse ?: return@AppTheme,
                        onClickCloseIcon = { getParentContainer()?.hide() },
                        onSavePrimaryNumberSuccess = {
                            getParentContainer()?.parentActivity?.showSnackbar(
                                null,
                                message = PrimaryNumberSelectorLocalizationKey.PRIMARY_NUMBER_SELECTOR_CHANGE_OK.localized(),
                                snackLevelType = SnackLevelType.OK,
                            )
                            onSavePrimaryNumberSuccess?.invoke()
                            getParentContainer()?.hide()
                        },
                        onSavePrimaryNumberError = {
                            getParentContainer()?.parentActivity?.showSnackbar(
                                null,
                                message = PrimaryNumberSelectorLocalizationKey.PRIMARY_NUMBER_SELECTOR_CHANGE_NOT_OK.localized(),
                                snackLevelType = SnackLevelType.ERROR,
                            )
                        }
                    )
                }
            }
        }
    }
}
