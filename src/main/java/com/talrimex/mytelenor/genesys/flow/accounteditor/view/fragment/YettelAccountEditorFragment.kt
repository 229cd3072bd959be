/*
 * Hosts the account editor Compose screen inside a fragment and routes the screen's button
 * callbacks to one of three places: the owning AccountEditorActivity, a subscription detail
 * activity, or one of two bottom sheets drawn in place. The parent activity is cast and stored in
 * onCreate, before any composition runs, so every callback can reach it. Two saveable boolean
 * flags decide whether the change-password sheet and the primary-number sheet are composed. The
 * primary-number sheet also needs the account data captured when its button was pressed. After a
 * primary number is saved, a success snackbar is shown, the view model reloads the account and the
 * sheet closes.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.core.model.CustomerWrapper
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.designsystem.components.bottomsheet.BottomSheet
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.flow.accounteditor.controller.AccountEditorActivity
import com.talrimex.mytelenor.genesys.flow.accounteditor.localization.AccountEditorLocalizationKey
import com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.AccountEditorScreen
import com.talrimex.mytelenor.genesys.flow.accounteditor.viewmodel.AccountEditorViewModel
import com.talrimex.mytelenor.genesys.flow.changepassword.localization.ChangePasswordLocalizationKey
import com.talrimex.mytelenor.genesys.flow.changepassword.view.compose.ChangePasswordScreen
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.localization.PrimaryNumberSelectorLocalizationKey
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose.PrimaryNumberSelectorScreen
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.controller.SubscriptionDetailActivity
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.ui.custom.bottomsheet.localization.BottomSheetLocalizationKey
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription

class YettelAccountEditorFragment : BaseComposeFragment<AccountEditorViewModel>() {
    /**
     * Assigned in onCreate by casting the host activity. The cast throws ClassCastException if the
     * fragment is attached to any other activity, and reading this before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parentActivity: AccountEditorActivity

    @Composable
    override fun ContentView(useDarkTheme: Boolean) {
        YettelTheme(darkTheme = useDarkTheme) {
            val deviceHeight = LocalConfiguration.current.screenHeightDp
            // The top inset is a tenth of the screen height in dp. For example, an 800dp-tall
            // screen gives 80dp, so the change-password sheet stops short of the top edge.
            val paddingValue = (deviceHeight * 0.1f).dp

            // rememberSaveable keeps these flags across configuration changes, so a sheet that was
            // open before rotation is composed again afterwards.
            val openChangePasswordSheet = rememberSaveable { mutableStateOf(false) }
            val openPrimaryNumberSelectorSheet = rememberSaveable { mutableStateOf(false) }
            // The title starts as the change-password title and is then overwritten by
            // ChangePasswordScreen's callback. It is plain remember, not saveable, so recreation
            // resets it to the initial text. Closing the sheet does not reset it.
            val title = remember {
                mutableStateOf(ChangePasswordLocalizationKey.CHANGE_PASSWORD_TITLE.localized())
            }
            // Filled only by the change-primary-number click. Because this is plain remember,
            // after recreation the saved sheet flag can be true while this value is null.
            val accountDataResponse = remember {
                mutableStateOf<AccountDataResponse?>(null)
            }

            AccountEditorScreen(
                viewModel = viewModel,
                onClickChangePrimaryNumber = { accountData ->
                    accountDataResponse.value = accountData
                    openPrimaryNumberSelectorSheet.value = true
                },
                onClickEditSubscription = ::showSubscriptionDetails,
                onClickRemoveCustomer = viewModel.onDeleteAccountClicked(),
                onClickDeleteSubscription = { subscription ->
                    parentActivity.showConfirmCustomerDeleteBottomSheet(CustomerWrapper(listOf(subscription)))
                },
                onClickAddNewAccountButton = {
                    parentActivity.addNewAccount()
                },
                onClickDeleteAccountButton = {
                    parentActivity.showDeleteAccountConfirmationDialog()
                },
                onClickAddCustomerWithDapApp = {
                    parentActivity.navigateToDapFlow()
                },
                onClickChangePassword = { openChangePasswordSheet.value = true },
                onClickShowDAPLink = {
                    parentActivity.showDAPFAQ()
                },

            )

            // Composed only while the flag is true. Dismissing the sheet clears the flag, which
            // removes it from composition.
            if (openChangePasswordSheet.value) {
                BottomSheet(
                    title = title.value,
                    onDismissRequest = { openChangePasswordSheet.value = false },
                    modifier = Modifier.padding(top = paddingValue),
                    contentDescription = BottomSheetLocalizationKey.BOTTOM_SHEET_CLOSE_BUTTON.localized(),
                ) {
                    // ChangePasswordScreen reports header text through its trailing lambda.
                    // Writing that text into title recomposes the sheet with the new heading.
                    ChangePasswordScreen {
                        title.value = it
                    }
                }
            }

            if (openPrimaryNumberSelectorSheet.value) {
                // This sheet has no header title. It closes through onDismissRequest or through
                // the screen's onClickCloseIcon callback, both of which clear the same flag.
                BottomSheet(
                    title = null,
                    onDismissRequest = { openPrimaryNumberSelectorSheet.value = false },
                    contentDescription = BottomSheetLocalizationKey.BOTTOM_SHEET_CLOSE_BUTTON.localized()
                ) {
                    // When no account data is held, the also block is skipped and the sheet opens
                    // empty. On a save error only an error snackbar is shown, and the sheet stays
                    // open for another attempt.
                    accountDataResponse.value?.also { accountData ->
                        PrimaryNumberSelectorScreen(
                            accountDataResponse = accountData,
                            onClickCloseIcon = { openPrimaryNumberSelectorSheet.value = false },
                            onSavePrimaryNumberSuccess = {
                                parentActivity.showSnackbar(
                                    title = null,
                                    message = PrimaryNumberSelectorLocalizationKey.PRIMARY_NUMBER_SELECTOR_CHANGE_OK.localized(),
                                    snackLevelType = SnackLevelType.OK,
                                )
                                viewModel.loadAccount()
                                openPrimaryNumberSelectorSheet.value = false
                            },
                            onSavePrimaryNumberError = {
                                parentActivity.showSnackbar(
                                    title = null,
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

    /**
     * Opens SubscriptionDetailActivity as a new activity. The chosen subscription travels as an
     * intent extra under BundleKey.PARCELABLE, so the receiving side must read it with the same
     * key.
     */
    private fun showSubscriptionDetails(subscription: Subscription) {
        val intent = Intent(requireContext(), SubscriptionDetailActivity::class.java)
        intent.putExtra(BundleKey.PARCELABLE.value, subscription)
        startActivity(intent)
    }

    /**
     * Supplies the view model class that BaseComposeFragment uses to obtain the viewModel
     * referenced in ContentView.
     */
    override fun getModelClass() = AccountEditorViewModel::class.java
    override fun setup(view: View, savedInstanceState: Bundle?) {}

    override fun onViewModelCreated() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws IllegalStateException if the fragment is not yet attached. At
        // onCreate it is attached, so the cast here is what decides whether the host type fits.
        parentActivity = requireActivity() as AccountEditorActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the base fragment's view setup is done before the
        // account editor title is applied.
        setTitle(AccountEditorLocalizationKey.ACCOUNT_EDITOR_TITLE.localized())
    }
}
