/*
 * Lists the user's saved contacts so one can be picked for a top-up of another number, and also
 * lets contacts be added, edited or deleted. Contacts come from the contact repository as LiveData
 * and are shown by an adapter that is rebuilt whenever the list or the view model's edit-mode flag
 * changes. Row callbacks lead to the edit screen, a delete confirmation sheet, or the top-up
 * screen, whose result returns through onActivityResult. The view model holds the selection, edit
 * mode and contact list; a main-thread handler delays snackbars; Otto subscriptions react to
 * server errors, delete outcomes and contact saves.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.AppConstant.REQUEST_CODE_TOP_UP
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.ListClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.contact.ContactDetailActivity
import com.talrimex.mytelenor.genesys.controller.topup.TopupActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.TopupContactDeleteConfirmationBottomSheetErrorEvent
import com.talrimex.mytelenor.genesys.core.event.TopupContactDeleteConfirmationBottomSheetSuccessEvent
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationFaceliftedTopupKey
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationTopupKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupChooseContactBinding
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.event.EditContactSaveClickEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.TopupViewModel

class TopupChooseContactFragment : BaseViewBinderFragment<FragmentTopupChooseContactBinding>() {

    /**
     * Used only as the log tag in navigateToCoupons.
     */
    private val TAG = TopupChooseContactFragment::class.java.simpleName

    private lateinit var parentActivity: TopupChooseContactActivity
    /**
     * Runs once per fragment instance, at construction and before onCreate, so every view observer
     * in setupContactFlack shares this one LiveData.
     */
    private val contactsListLiveData = RepositoryFactory.contactRepository.getContacts(true)
    private lateinit var viewModel: TopupViewModel

    /**
     * Bound to the main looper so the delayed snackbar runnables run on the UI thread; onDestroy
     * clears its queue so a pending snackbar does not fire after the fragment is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_topup_choose_contact
    }

    /**
     * Also passed into the delete confirmation model, so the sheet reports under the same screen
     * name.
     */
    override fun getScreeName(): String {
        return ScreenName.TOPUP_FOR_OTHER.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before any add or edit click, because those handlers reach navigationManager
        // through it; the unchecked cast throws if the host is a different activity.
        parentActivity = getActivity() as TopupChooseContactActivity
        // Scoping to this fragment keeps the selected contact, contact list and edit mode alive
        // across view recreation, but not past the fragment itself.
        viewModel = ViewModelProvider(this).get(TopupViewModel::class.java)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view setup is skipped when the binding is null.
        binding?.let {
            setTitle(InitializeLocalizationTopupKey.CONTACT_PAGE_TOOLBAR_TITLE.localized())
            setToolbarBackground(true)
            setupMainTitle()
            setupContactFlack()
            setupEditButton()
            setupAddNewContactSection()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val message: String?

        // Result of the top-up screen
        if (requestCode == REQUEST_CODE_TOP_UP) {
            // Re-marks the contact that was chosen before the top-up screen opened, whatever
            // result code came back.
            viewModel.selectedContact?.let { updateContactAdapter(it) }

            // On success a MainActivity host switches to its dashboard, and any other host is
            // closed.
            if (resultCode == Activity.RESULT_OK) {
                if (getActivity() is MainActivity) {
                    (getActivity() as? MainActivity)?.showDashboard()
                } else {
                    getActivity()?.finish()
                }

            } else if (resultCode == Activity.RESULT_CANCELED && data != null) {

                // The error text comes only from the returned intent; a cancel without data shows
                // nothing.
                message = data.getStringExtra("message")

                // Sends the error to whichever host holds the fragment; the code passed is
                // resultCode as text, which is "0" for RESULT_CANCELED.
                if (getActivity() is TopupChooseContactActivity) {
                    (getActivity() as? TopupChooseContactActivity)?.showTopupError(
                        message.toString(),
                        resultCode.toString()
                    )
                } else {
                    (getActivity() as? MainActivity)?.showTopupError(
                        message.toString(),
                        resultCode.toString()
                    )

                }
            }
        }
        // 2: result of the contact edit screen
        if (requestCode == 2) {
            // Either outcome shows a snackbar, and the list is reloaded on both paths so edits
            // made on that screen appear.
            if (resultCode == Activity.RESULT_OK) {
                showSnackBar(InitializeLocalizationFaceliftedTopupKey.TOPUP_SNACKBAR_SUCCES_MESSAGE_TEXT.localized())
            } else {
                showSnackBar(InitializeLocalizationFaceliftedTopupKey.TOPUP_SNACKBAR_UNSUCCES_MESSAGE_TEXT.localized())
            }
            viewModel.getContacts()
        }

    }

    private fun setupAddNewContactSection() {
        binding?.let {
            // Tints the add icon with textActiveColor so it matches the active text colour.
            it.imageIcon.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textActiveColor
                )
            )
            it.textViewAddNewContact.text =
                InitializeLocalizationTopupKey.CONTACT_PAGE_NEW_CONTACT_BUTTON_TEXT.localized()
            // Opens the new-contact screen with the current user data, which is null if the
            // LiveData has no value yet, and a fresh Contact with id 0L.
            it.constraintLayoutAddContact.setOnClickListener {
                val intent = Intent(getActivity(), TopupForNewContactActivity::class.java)

                val contact = Contact(0L, "", "", "")
                intent.putExtra(BundleKey.USER_DATA.value, viewModel.userDataLiveData.getValue())
                intent.putExtra(BundleKey.PARCELABLE.value, contact)
                parentActivity.navigationManager.showFullscreenView(
                    intent,
                    TopupForNewContactActivity.REQUEST_CODE_CONTACT_DETAIL
                )
            }
        }
    }

    private fun setupEditButton() {
        binding?.let {
            // Observed with the view lifecycle so the observer ends with the view; each emission
            // shows one button, hides the other and re-binds its click, and both clicks call
            // toggle so the flag flips back and forth.
            viewModel.isEditModeToggled.observe(getViewLifecycleOwner()) { boolean ->

                if (boolean) {

                    it.buttonEditTurnOn.gone()
                    it.buttonEditTurnOff.visible()

                    it.buttonEditTurnOff.setLoadingButtonLabel(
                        InitializeLocalizationTopupKey.CONTACT_PAGE_EDIT_OFF_BUTTON_TEXT.localized()
                    )

                    it.buttonEditTurnOff.setOnClickListener {
                        viewModel.toggle()
                    }

                } else {
                    it.buttonEditTurnOff.gone()
                    it.buttonEditTurnOn.visible()

                    it.buttonEditTurnOn.setLoadingButtonLabel(
                        InitializeLocalizationTopupKey.CONTACT_PAGE_EDIT_ON_BUTTON_TEXT.localized()
                    )

                    it.buttonEditTurnOn.setOnClickListener {
                        viewModel.toggle()
                    }
                }
            }

        }
    }

    /**
     * Each edit-mode emission registers a list observer, and each list emission builds a new
     * adapter with that mode flag, so a mode change redraws every row with or without its edit
     * controls.
     */
    private fun setupContactFlack() {
        binding?.let {
            viewModel.isEditModeToggled.observe(getViewLifecycleOwner()) { boolean ->
                contactsListLiveData.observe(getViewLifecycleOwner()) { contacts ->
                    it.recyclerViewContacts.adapter =
                        TopupChooseContactListAdapter(
                            contacts?.toMutableList(),
                            boolean,
                            { contact ->
                                onPencilClickAction(contact)
                            },
                            { contact ->
                                onTrashClickAction(contact)
                            },
                            { contact ->
                                ContactManager.selectedContactMsisdn = contact.msisdn
                                // The tapped contact's msisdn is stored in ContactManager before
                                // navigating; its name becomes the analytics label.
                                onClickAction(contact.msisdn, contact.name)
                            }
                        )
                }
            }
        }
    }

    private fun setupMainTitle() {
        binding?.let {
            it.textViewTitle.text =
                InitializeLocalizationTopupKey.MAIN_PAGE_SELECT_WHO_TO_TOPUP_TEXT.localized()
        }
    }

    private fun onTrashClickAction(contact: Contact) {
        // The plain cast requires a TopupChooseContactActivity host, unlike the safe casts used in
        // the delayed snackbars.
        val dialogModel = setupConfirmationBottomSheet(contact)
        (activity as TopupChooseContactActivity).showConfirmationBottomSheet(dialogModel)
    }

    /**
     * The positional nulls fill the model's optional fields; only confirmAction does work, and
     * cancelAction just lets the sheet close.
     */
    private fun setupConfirmationBottomSheet(contact: Contact): TopupConfirmationDialogModel {
        val title = contact.name

        val topupConfirmationDialogModel = TopupConfirmationDialogModel(
            InitializeLocalizationTopupKey.DELETE_BOTTOMSHEET_TITLE.localized(),
            InitializeLocalizationTopupKey.DELETE_BOTTOMSHEET_TEXT.localized(),
            title,
            null,
            null,
            null,
            null,
            null,
            null,
            confirmText = InitializeLocalizationTopupKey.DELETE_BOTTOMSHEET_DELETE_BUTTON_TEXT.localized(),
            confirmAction = {
                try {
                    val repo = RepositoryFactory.contactRepository
                    // The delete is called directly inside the try, so any exception it throws
                    // leads to the failure snackbar instead of the refresh.
                    repo.deleteContact(contact.id)

                    // A list refresh is requested only when the delete returned without throwing.
                    viewModel.swipedToRefresh()
                    // The snackbar waits 1500 ms; the activity is looked up when the runnable
                    // runs, so nothing is shown if the fragment has detached by then.
                    handler.postDelayed(
                        {
                            (activity as? TopupChooseContactActivity)?.showDeleteResponseSnackbar(
                                InitializeLocalizationTopupKey.SUCCESS_SNACKBAR_TEXT.localized(),
                                SnackLevelType.OK,
                                InitializeLocalizationTopupKey.SUCCESS_SNACKBAR_BUTTON_TEXT.localized(),
                            )
                        },
                        1500
                    )
                } catch (e: Exception) {
                    // The failure path uses the same 1500 ms delay and lookup, with ERROR level
                    // and the fail texts.
                    handler.postDelayed(
                        {
                            (activity as? TopupChooseContactActivity)?.showDeleteResponseSnackbar(
                                InitializeLocalizationTopupKey.FAIL_SNACKBAR_TEXT.localized(),
                                SnackLevelType.ERROR,
                                InitializeLocalizationTopupKey.FAIL_SNACKBAR_BUTTON_TEXT.localized(),
                            )
                        },
                        1500
                    )
                }

            },
            cancelText = InitializeLocalizationTopupKey.DELETE_BOTTOMSHEET_CANCEL_BUTTON_TEXT.localized(),
            cancelAction = {
            },
            screenName = getScreeName()
        )
        return topupConfirmationDialogModel
    }

    private fun onPencilClickAction(contact: Contact) {
        // Opens the edit screen only while the fragment has a context and the card view is bound,
        // so late clicks after teardown do nothing.
        if (getContext() != null) {
            if (binding?.cardTopupChooseOtherContact != null) {
                val intent = Intent(getActivity(), ContactDetailActivity::class.java)
                intent.putExtra(
                    BundleKey.USER_DATA.value,
                    viewModel.userDataLiveData.getValue()
                )
                intent.putExtra(BundleKey.PARCELABLE.value, contact)
                parentActivity.navigationManager.showFullscreenView(
                    intent,
                    ContactDetailActivity.REQUEST_CODE_CONTACT_DETAIL
                )
            }

        }
    }

    /**
     * Navigation starts first, then the click is logged with the contact name as label.
     */
    private fun onClickAction(phoneNumber: String, label: String) {
        navigateToCoupons(phoneNumber)
        sendClickEvent(label)
    }

    private fun sendClickEvent(label: String) {
        AnalyticsManager.logAppEvent(
            ListClickEvent(label)
        )
    }

    /**
     * The msisdn comes from the tapped row, but id, name and avatar come from
     * viewModel.selectedContact; if that is null, those three extras are null.
     */
    private fun navigateToCoupons(phoneNumber: String) {
        val intent = Intent(getActivity(), TopupActivity::class.java)
        intent.putExtra("msisdn", phoneNumber)
        intent.putExtra(
            "contact_id",
            viewModel.selectedContact?.id
        )
        intent.putExtra(
            "contact_name",
            viewModel.selectedContact?.name
        )
        intent.putExtra(
            "contact_avatar",
            viewModel.selectedContact?.avatar
        )
        // REQUEST_CODE_TOP_UP is matched in onActivityResult to handle the top-up result.
        startActivityForResult(intent, REQUEST_CODE_TOP_UP)
        Log.d(TAG, phoneNumber)
    }

    private fun updateContactAdapter(contact: Contact) {
        // Marks exactly the entries whose contact equals the given one; e.g. three entries with
        // the second matching gives false, true, false, and no match clears every mark.
        for (cM in viewModel.myContacts) {
            cM.isSelected = (cM.contact == contact)

        }
        // A full notify is used because any row's selection may have changed.
        updateRecycler()
    }

    /**
     * Does nothing when the binding, the list view or its adapter is missing, such as after the
     * view is destroyed.
     */
    private fun updateRecycler() {
        binding?.let { binding ->
            binding.recyclerViewContacts?.let {
                it.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only logs the error to analytics under the top-up category with its message and status code;
     * no UI changes.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        AnalyticsManager.logAppEvent(
            ErrorApiMessageEvent(
                ErrorCategory.CATEGORY_TOP_UP,
                event.serverError.localizedMessage,
                event.serverError.statusCode
            )
        )
    }

    /**
     * Every snackbar sent through this helper uses the ERROR level and needs a BaseActivity host.
     */
    private fun showSnackBar(message: String) {
        (activity as BaseActivity<*, *>).showSnackbar(
            null,
            message,
            0,
            SnackLevelType.ERROR
        )
    }

    /**
     * Shows the localized success text when the delete confirmation sheet reports success.
     */
    @Subscribe
    fun onTopupContactDeleteConfirmationBottomSheetSuccessEvent(event: TopupContactDeleteConfirmationBottomSheetSuccessEvent) {
        showSnackBar(InitializeLocalizationFaceliftedTopupKey.TOPUP_SNACKBAR_SUCCES_MESSAGE_TEXT.localized())
    }

    /**
     * Shows the localized failure text when the delete confirmation sheet reports an error.
     */
    @Subscribe
    fun onTopupContactDeleteConfirmationBottomSheetErrorEvent(event: TopupContactDeleteConfirmationBottomSheetErrorEvent) {
        showSnackBar(InitializeLocalizationFaceliftedTopupKey.TOPUP_SNACKBAR_UNSUCCES_MESSAGE_TEXT.localized())
    }

    /**
     * Passes the saved contact and its isNew flag to the view model, which tells a new contact
     * apart from an edited one.
     */
    @Subscribe
    fun onSaveNewFriendContactSaveButtonClicked(event: EditContactSaveClickEvent) {
        viewModel.contactSaveButtonClicked(event.contact, event.isNew)
    }

}
