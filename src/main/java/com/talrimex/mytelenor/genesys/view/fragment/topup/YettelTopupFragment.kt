/*
 * Drives the first top-up page, where the user either picks a saved contact or types a number, and
 * a valid number opens TopupActivity. The observers are built once in onCreate, attached to the
 * view lifecycle in onViewCreated and detached in onDestroyView. Each contact load fills
 * viewModel.myContacts and posts a bus event for the first entry. onContactSelected turns that
 * event into the shown number, the tooltip and the done button state. The phone number, selected
 * contact and coupon live in TopupViewModel, which the input validator, the bus handlers and the
 * navigation methods all read and write.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.TopUpEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ContactItemModel
import com.talrimex.mytelenor.genesys.controller.contact.ContactDetailActivity
import com.talrimex.mytelenor.genesys.controller.topup.TopupActivity
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.Contact
import com.talrimex.mytelenor.genesys.core.model.TopupContact
import com.talrimex.mytelenor.genesys.core.model.UserData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupFirstPageBinding
import com.talrimex.mytelenor.genesys.event.ContactSelectedEvent
import com.talrimex.mytelenor.genesys.event.CouponSelectedForContactEvent
import com.talrimex.mytelenor.genesys.event.NewContactSelectedEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.hideSoftInput
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.isoCountryCode
import com.talrimex.mytelenor.genesys.extension.localizedString
import com.talrimex.mytelenor.genesys.extension.showSoftInput
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.topup.pages.TopupContactsAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.custom.telenor_edit_text.BaseEditText
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.TopupViewModel

/**
 * Implements EditTextImeListener so that the phone input reports the keyboard back key through
 * onImeBack.
 */
class YettelTopupFragment : BaseFragment<FragmentTopupFirstPageBinding>(), BaseEditText.EditTextImeListener {

    override fun getScreeName() = ScreenName.TOPUP_START.value

    private val TAG = YettelTopupFragment::class.java.simpleName
    /**
     * Request code for TopupActivity. onActivityResult only handles the top-up outcome when this
     * value comes back.
     */
    private val REQUEST_CODE_TOPUP = 1

    private lateinit var viewModel: TopupViewModel
    private lateinit var parentActivity: MainActivity
    /**
     * Name of the contact whose number is currently shown. On each list reload, the item with this
     * name starts out marked as selected, and coupon selection passes this name into the
     * TopupContact. It is set to null when the user switches to typing a number or presses back in
     * the input.
     */
    private var selectedContactName: String? = null

    // Observers
    private lateinit var userDataObserver: Observer<UserData>
    private lateinit var contactsWithAvatarObserver: Observer<List<Contact>>
    private lateinit var loadingObserver: Observer<LoadingStatus>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Show the dashboard on success, the error message otherwise
        if (requestCode == REQUEST_CODE_TOPUP) {
            // First update the contact adapter to show the selected one in any case.
            viewModel.selectedContact?.let { updateContactAdapter(it) }

            // RESULT_OK goes to the dashboard. A cancel only shows an error when it carries an
            // Intent, so a cancel with no data leaves the page unchanged.
            if (resultCode == RESULT_OK) {
                // Topup was successful, go back to the dashboard.
                (activity as MainActivity).showDashboard()
            } else if (resultCode == RESULT_CANCELED && data != null) {
                (activity as MainActivity).showTopupError(data.getStringExtra("message").toString())
            }
        }

        // Modify contact, user has edited something so we need to refresh the list.
        if (requestCode == ContactDetailActivity.REQUEST_CODE_CONTACT_DETAIL) {
            // This is the request code editContact passes to showFullscreenView, so this reload
            // follows a contact edit.
            viewModel.getAvatarList()
            viewModel.getContacts()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the host is not a MainActivity. editContact relies on
        // parentActivity's navigationManager.
        parentActivity = activity as MainActivity

        // The view model is scoped to this fragment, so it and its myContacts list survive view
        // recreation but not the fragment itself.
        viewModel = ViewModelProvider(this).get(TopupViewModel::class.java)

        // The observers are created here, before observe() attaches them in onViewCreated. Reading
        // these lateinit fields before this point would throw.
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(viewModel.toolbarTitle)

        // The observers are bound to viewLifecycleOwner, so LiveData stops delivering to them once
        // the view is destroyed.
        observe()

        updateTooltip()
        setupInputViewPhoneNumber()

        binding?.textViewModifyContact?.setOnClickListener(View.OnClickListener { this.editContact() })

        binding?.swipeRefreshLayout?.setOnRefreshListener { viewModel.swipedToRefresh() }

        // The modify link starts hidden. onContactSelected shows it only for numbers other than
        // the user's own.
        binding?.textViewModifyContact?.gone()

        setupTopupButton()

        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the observer instances kept from onCreate, so the next onViewCreated can attach
        // the same instances to the new view lifecycle.
        removeObservers()
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_topup_first_page
    }

    /**
     * Setup the initial observers for the fragment.
     */
    private fun initObservers() {

        // Only logs the data. The user data itself is read later from userDataLiveData.value in
        // onContactSelected and editContact.
        userDataObserver = Observer { userData ->
            if (userData != null) {
                Log.d(TAG, userData.toString())
            }
        }

        // A null or empty list is ignored, so the placeholders, or any earlier list, stay on
        // screen.
        contactsWithAvatarObserver = Observer { topupContacts ->
            if (topupContacts != null && topupContacts.isNotEmpty()) {
                // The list is rebuilt in place, and the new adapter holds viewModel.myContacts
                // itself. That is why updateContactAdapter can flip isSelected on these same items
                // and just notify the adapter. An item starts out selected when its name equals
                // selectedContactName.
                viewModel.myContacts.clear()
                viewModel.myContacts
                        .addAll(topupContacts.map { ContactItemModel(it.avatar, it, it.name.equals(selectedContactName))})

                binding?.contactsRecyclerView?.adapter = TopupContactsAdapter(viewModel.myContacts)

                // If there is a contact list then select the first one
                if (viewModel.myContacts.isNotEmpty()) {
                    // The first item is selected after every non-empty load, and the selection is
                    // posted on the bus rather than applied directly. The event reaches
                    // onContactSelected, so each load resets the page to the first contact.
                    val contactItemModel = viewModel.myContacts[0]
                    CoreDependencyFactory.bus.post(ContactSelectedEvent(contactItemModel.contact))
                }

                binding?.contactsRecyclerView?.visible()
                binding?.placeholder1?.gone()
                binding?.placeholder2?.gone()
            }

        }

        // LARGE and SMALL each show exactly one loader. Any other status, SWIPED included, hides
        // both loaders.
        loadingObserver = Observer { loadingStatus ->
            when (loadingStatus) {
                LoadingStatus.LARGE -> {
                    binding?.largeLoader?.visible()
                    binding?.smallLoader?.gone()
                }
                LoadingStatus.SMALL -> {
                    binding?.largeLoader?.gone()
                    binding?.smallLoader?.visible()
                }
                else -> {
                    binding?.largeLoader?.gone()
                    binding?.smallLoader?.gone()
                }
            }
            // During SWIPED, the pull-to-refresh spinner stands in for the loaders. Only the other
            // statuses stop it.
            if (loadingStatus != LoadingStatus.SWIPED) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Add the observers for this fragment.
     */
    private fun observe() {
        viewModel.userDataLiveData.observe(viewLifecycleOwner, userDataObserver)
        viewModel.contactsWithAvatarLiveData.observe(viewLifecycleOwner, contactsWithAvatarObserver)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, loadingObserver)
    }

    /**
     * Remove all observers from this fragment.
     */
    private fun removeObservers() {
        viewModel.userDataLiveData.removeObserver(userDataObserver)
        viewModel.contactsWithAvatarLiveData.removeObserver(contactsWithAvatarObserver)
        viewModel.loadingLiveData.removeObserver(loadingObserver)
    }

    /**
     * Request the user data, the avatars and the contacts.
     */
    private fun loadData() {
        // These are three separate requests. The contact list comes back through
        // contactsWithAvatarObserver, which then drives the first selection.
        viewModel.getUserData()
        viewModel.getAvatarList()
        viewModel.getContacts()
    }

    /**
     * Set up the phone number input: validation, the done action and the back key handling.
     */
    private fun setupInputViewPhoneNumber() {
        binding?.inputTopUpPhoneNumber?.let {
            it.setInputType(InputType.TYPE_CLASS_PHONE)
            // On each validation pass, the parsed number is copied from the edit text into
            // viewModel.phoneNumber. The button state is then derived from that stored value, so
            // the button follows what the validator last saw.
            it.setInputValidator { _ ->
                val phoneNumber = binding?.inputTopUpPhoneNumber?.viewBinding?.editTextInputValue?.phoneNumber
                viewModel.phoneNumber = phoneNumber
                binding?.buttonTopupDone?.viewModel?.buttonEnabled = isValidNumber()
            }
            // Returning true consumes the Done action. Any other action returns false, so the
            // default editor handling still runs.
            it.viewBinding.editTextInputValue.setOnEditorActionListener { textView, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    // Hide the keyboard and validate the entered number.
                    textView?.hideSoftInput()
                    textView?.clearFocus()
                    binding?.buttonTopupDone?.viewModel?.buttonEnabled = isValidNumber()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // Routes the keyboard back key from this edit text to onImeBack.
            it.viewBinding.editTextInputValue.imeListener = this
        }
    }

    /**
     * Perform the action when a new contact has been selected.
     * @param event - NewContactSelectedEvent
     */
    private fun performAddNewContactAction(event : NewContactSelectedEvent) {
        // Clears every trace of the previous contact: the stored number, the name, the shown
        // number and the modify link. Then it opens an empty, focused input with the keyboard up.
        updateContactAdapter(event.contact)

        viewModel.phoneNumber = null
        selectedContactName = null
        binding?.textViewTopUpSelectedPhoneNumber?.gone()
        binding?.inputTopUpPhoneNumber?.let { inputView ->
            inputView.visible()
            inputView.setTextValue(null)
            inputView.viewBinding.editTextInputValue.apply {
                requestFocus()
                showSoftInput()
            }
        }
        binding?.textViewModifyContact?.gone()
        // The new contact is still stored, so editContact and the TopupActivity extras refer to it
        // rather than to the previous selection.
        viewModel.selectedContact = event.contact

        updateTooltip()
    }

    /**
     * Setup the topup button to perform the navigation to multiple coupons.
     */
    private fun setupTopupButton() {
        // Taps on the disabled button do nothing. Only the enabled state, which is set from
        // isValidNumber, leads to navigation.
        binding?.buttonTopupDone?.setOnclickListener(object: YtelOnClickListener {
            override fun onClickDisabled(view: View) {}
            override fun onClickEnabled(view: View) {
                navigateToCoupons()
            }
        })
    }

    /**
     * Update the tooltip with a new message.
     */
    private fun updateTooltip() {
        // The text comes from viewModel.tooltipText, so this is called again after each selection
        // change to pick up the new state.
        binding?.hintViewTopUpTip?.setHintText(viewModel.tooltipText.localizedString, null)
    }

    /**
     * Update the contact adapter.
     * We need to reset the selected boolean in the item viewmodel model list.
     */
    private fun updateContactAdapter(selectedContact : Contact) {
        // Each item equal to the given contact becomes selected, and every other item is cleared.
        // With no match, nothing is selected. notifyDataSetChanged is needed because the items are
        // changed in place rather than replaced.
        viewModel.myContacts.forEach {
            it.isSelected = it.contact == selectedContact
        }
        binding?.contactsRecyclerView?.adapter?.notifyDataSetChanged()
    }

    /**
     * Check if the currently entered number is valid.
     * @return boolean if valid
     */
    private fun isValidNumber(): Boolean {
        // A missing number is invalid. Otherwise the number is formatted with the host activity's
        // country code before the check. PhoneNumberUtils.formatNumber returns null when it cannot
        // format the number, and that null is passed on to Util.isValidPhone.
        val phoneNumber = viewModel.phoneNumber ?: return false
        val formattedNumber = PhoneNumberUtils.formatNumber(phoneNumber, activity?.isoCountryCode)
        return Util.isValidPhone(formattedNumber)
    }

    /*******************************
     * Navigation
     *******************************/

    /**
     * Done pressed, navigate to the top-up page.
     */
    private fun navigateToCoupons() {

        // Returns without any feedback if the binding or the shared card is missing, or if the
        // current number fails isValidNumber.
        binding?.let {

            if (it.linearLayoutTopupFirstPageCard == null) {
                return
            }

            if (!isValidNumber()) {
                return
            }

            viewModel.phoneNumber?.let { phoneNumber ->
                val message = phoneNumber.trim().replace(" ", "")
                Log.d(TAG, message)

                AnalyticsManager.logScreenViewEvent(requireActivity(), ScreenName.TOPUP_SUBMIT_CTN.value)

                val intent = Intent(activity, TopupActivity::class.java)
                intent.putExtra("msisdn", message)
                // The contact extras are null when viewModel.selectedContact is null.
                intent.putExtra("contact_id", viewModel.selectedContact?.id)
                intent.putExtra("contact_name", viewModel.selectedContact?.name)
                intent.putExtra("contact_avatar", viewModel.selectedContact?.avatar)

                val transitionString = getString(R.string.transition_flack_string)
                // The card is the shared element animated into TopupActivity, matched by the
                // transition name from R.string.transition_flack_string.
                val sharedElement: View = it.linearLayoutTopupFirstPageCard
                val options: Bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!, sharedElement, transitionString).toBundle()

                // The outcome comes back to onActivityResult under REQUEST_CODE_TOPUP.
                startActivityForResult(intent, REQUEST_CODE_TOPUP, options)
            }
        }

    }

    /**
     * Edit contact pressed, navigate to the contact detail page.
     */
    private fun editContact() {
        // Nothing happens unless a context, a selected contact, the binding and the card all
        // exist.
        context?.let {
            viewModel.selectedContact?.let { contact ->

                binding?.let { binding ->

                    if (binding.linearLayoutTopupFirstPageCard == null) {
                        return
                    }

                    val intent = Intent(activity, ContactDetailActivity::class.java).apply {
                        // The user data is read from the LiveData's current value, which is still
                        // null if that request has not completed.
                        putExtra(BundleKey.USER_DATA.value, viewModel.userDataLiveData.value as Parcelable?)
                        putExtra(BundleKey.PARCELABLE.value, contact)
                    }

                    // REQUEST_CODE_CONTACT_DETAIL makes onActivityResult reload the avatars and contacts when
                    // this view returns.
                    parentActivity.navigationManager.showFullscreenView(binding.linearLayoutTopupFirstPageCard, intent, ContactDetailActivity.REQUEST_CODE_CONTACT_DETAIL)
                }

            }
        }
    }

    /*******************************
     * Event Listeners
     *******************************/

    /**
     * A contact has been selected.
     * Contains a users contact details - Contact
     * @param event - ContactSelectedEvent
     */
    @Subscribe
    fun onContactSelected(event: ContactSelectedEvent) {

        // Marks the chosen contact in the list first. Then the stored number is cleared, so if
        // formatting fails below, no number is kept and isValidNumber returns false.
        updateContactAdapter(event.contact)

        viewModel.phoneNumber = null

        binding?.inputTopUpPhoneNumber?.viewBinding?.editTextInputValue?.let {
            it.clearFocus()
            it.hideSoftInput()
        }

        val selectedNumber = event.contact.msisdn
        // Formats the number with the host's country code. A null result skips the whole block
        // below, leaving the views as they were.
        val formattedNumber = PhoneNumberUtils.formatNumber(selectedNumber, activity?.isoCountryCode)
        viewModel.phoneNumber = formattedNumber

        formattedNumber?.let { number ->

            // Set the selected phone number
            binding?.textViewTopUpSelectedPhoneNumber?.visible()
            binding?.textViewTopUpSelectedPhoneNumber?.text = number

            // Dont show the input field
            binding?.inputTopUpPhoneNumber?.gone()

            // Show the modify contact button unless the user's own number is selected
            if (!selectedNumber.contentEquals(viewModel.userDataLiveData.value?.msisdn.toString())) {
                binding?.textViewModifyContact?.visible()
            } else {
                binding?.textViewModifyContact?.gone()
            }

            // A successful selection hides any error text left behind by
            // onCouponSelectedForContact.
            binding?.phoneNumberErrorText?.gone()

            // Inform the ViewModel that a contact has been selected.
            selectedContactName = event.contact.name
            viewModel.selectedContact = event.contact
            viewModel.selectedContact = TopupContact(selectedContactName, number)
            // Set the done button
            binding?.buttonTopupDone?.viewModel?.buttonEnabled = Util.isValidPhone(number)

            updateTooltip()
        }

    }

    /**
     * Coupon has been selected from the list of multiple coupons.
     * @param event - CouponSelectedForContactEvent
     */
    @Subscribe
    fun onCouponSelectedForContact(event: CouponSelectedForContactEvent) {
        // While the input is visible, the number is built as "+36" followed by the raw input text,
        // so "201234567" gives "+36201234567". Otherwise the formatted viewModel.phoneNumber is
        // used, or an empty string if that is null.
        val inputValue = binding?.inputTopUpPhoneNumber?.getTextValue()
        val completePhoneNumber = if (binding?.inputTopUpPhoneNumber?.visibility == View.VISIBLE) "+36" + inputValue else viewModel.phoneNumber.orEmpty()

        // Validity is judged from viewModel.phoneNumber, not from completePhoneNumber. On success,
        // the coupon and a TopupContact carrying the built number are stored. On failure, the
        // localized error is shown and nothing is stored. Using invisible rather than gone keeps
        // the error text's space in the layout.
        if (isValidNumber()) {
            AnalyticsManager.logTopUpEvent(TopUpEvent(AnalyticsEventAction.START_ACTION_OTHER.value, event.coupon.amount.toString()))
            binding?.phoneNumberErrorText?.invisible()
            viewModel.selectedCoupon = event.coupon
            viewModel.selectedContact = TopupContact(selectedContactName, completePhoneNumber)
        } else {
            binding?.phoneNumberErrorText?.visible()
            binding?.phoneNumberErrorText?.text = DependencyFactory.localisationManager.getText(R.string.loc_topup_phone_number_error)
        }
    }

    /**
     * A new contact has been selected.
     * @param event - NewContactSelectedEvent
     */
    @Subscribe
    fun onNewContactSelected(event: NewContactSelectedEvent) {
        performAddNewContactAction(event)
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        // Only the view model's loading state is changed here, and no message is shown by this
        // fragment.
        viewModel.changeLoadingStateForError()
    }

    /**
     * Back on the keyboard clears the typed text and focus, hides the modify link and forgets the
     * contact name. viewModel.phoneNumber and viewModel.selectedContact are left unchanged.
     */
    override fun onImeBack(ctrl: KeyEvent, text: String){
        binding?.let {
            it.inputTopUpPhoneNumber.setTextValue(null)
            it.inputTopUpPhoneNumber.viewBinding.editTextInputValue.clearFocus()
        }
        binding?.textViewModifyContact?.gone()
        selectedContactName = null
    }
}
