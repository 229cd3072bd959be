/*
 * Runs the personal settings screen: the user name field, the contacts list, language, biometric
 * and light/dark theme options, app update, terms, rating and logout. onCreate takes the
 * activity-scoped SettingsViewModel and attaches observers to its contacts and loading LiveData.
 * onViewCreated then wires each section and requests user data, avatars and contacts, whose
 * results come back through those observers. Contact edits, saves, deletes and server responses
 * arrive as Otto bus events; they forward work to the view model and reload data afterwards.
 * viewModel.myContacts is the shared list behind the adapter, and viewModel.selectedContact
 * decides which contact ContactDetailActivity opens with.
 */
package com.talrimex.mytelenor.genesys.view.fragment.settings

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.MenuEvent
import com.talrimex.mytelenor.genesys.base.analytics.SettingsEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.BiometricEventLabel
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.MenuEventLabel
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.SettingsEventLabel
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ContactItemModel
import com.talrimex.mytelenor.genesys.base.recyclerview.SpaceItemDecoration
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.contact.ContactDetailActivity
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ContactAddedEvent
import com.talrimex.mytelenor.genesys.core.event.ContactDeletedEvent
import com.talrimex.mytelenor.genesys.core.event.ContactErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ContactModifiedEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.UserNameSetEvent
import com.talrimex.mytelenor.genesys.core.model.Contact
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentSettingsPersonalBinding
import com.talrimex.mytelenor.genesys.event.AvatarSelectedEvent
import com.talrimex.mytelenor.genesys.event.ContactSelectedEvent
import com.talrimex.mytelenor.genesys.event.EditContactCancelClickEvent
import com.talrimex.mytelenor.genesys.event.EditContactDeleteClickEvent
import com.talrimex.mytelenor.genesys.event.EditContactSaveClickEvent
import com.talrimex.mytelenor.genesys.event.NewContactSelectedEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.hideSoftInput
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.pixelToDp
import com.talrimex.mytelenor.genesys.extension.showToastLong
import com.talrimex.mytelenor.genesys.extension.showToastShort
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.BiometricManager
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_edit_text.BaseEditText
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.TermsOfUseFullscreenDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.settings.adapter.ContactsRecyclerViewAdapter
import com.talrimex.mytelenor.genesys.viewmodel.SettingsViewModel

/**
 * Implements EditTextImeListener so the user name field can report a keyboard back press through
 * onImeBack.
 */
class PersonalSettingsFragment :
    BaseFragment<FragmentSettingsPersonalBinding>(), BaseEditText.EditTextImeListener {

    /**
     * Stays false while the biometric switch is set from stored preferences, so that programmatic
     * change shows no toast. It becomes true after the first handled change. If the stored value
     * is false it is set true at once, because setting an already unchecked switch to false fires
     * no change.
     */
    private var isUserInteraction = false

    /**
     * Dismissed by the cancel, save and delete handlers; the null-safe call makes each dismissal a
     * no-op when no dialog is held.
     */
    private var addNewContactDialog: AlertDialog? = null
    /**
     * Set by casting the host activity in onCreate, so the host must be a MainActivity or the cast
     * throws.
     */
    private lateinit var mainActivity: MainActivity

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for SettingsViewModel shares this instance.
     */
    private lateinit var viewModel: SettingsViewModel
    /**
     * Both observers are built in initObservers and must exist before observe() registers them.
     */
    private lateinit var loadingObserver: Observer<LoadingStatus>
    private lateinit var contactsWithAvatarObserver: Observer<List<Contact>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is assigned only when an activity is attached; without one, every later use of
        // viewModel throws UninitializedPropertyAccessException.
        val context: FragmentActivity? = activity
        if (context != null) {
            mainActivity = activity as MainActivity
            viewModel = ViewModelProvider(context).get(SettingsViewModel::class.java)

            // Order matters: observe() reads the lateinit observer fields, which initObservers
            // creates.
            initObservers()
            observe()
        }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_settings_personal
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_settings))
        setTexts()
        // A pull-to-refresh is handed to the view model; loadingObserver stops the spinner for any
        // status except SWIPED.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.swipedToRefresh()
        }
        // The contacts section starts the data loads, so its observers must already be registered,
        // which onCreate guarantees.
        initUserName()
        initContactsFlack(view)
        initCustomizationFlack()
        initAppVersionFlack()
        initTermsFlack()
        initRatingFlack()
        initLogoutFlack()
    }

    private fun setTexts() {
        // Localises every text view under the root first; the user hint is then set on its own
        // with a null second argument.
        binding?.root?.let { DependencyFactory.localisationManager.setTexts(it) }
        binding?.userHint?.setHintText(
            DependencyFactory.localisationManager.getText(R.string.loc_settings_appuser_hint),
            null
        )
    }

    private fun initUserName() {
        binding?.userNameEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding?.userNameEditText?.imeListener = this
        // On Done the typed text is stored in viewModel.userName and the keyboard and focus are
        // dropped. Returning false leaves the action unconsumed, so the field's default IME
        // handling still runs.
        binding?.userNameEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.userName = binding?.userNameEditText?.text?.toString()
                binding?.userNameEditText?.hideSoftInput()
                binding?.userNameEditText?.clearFocus()
            }
            false
        }
        // Ensures the screen opens with the keyboard closed rather than focused on the name field.
        binding?.userNameEditText?.clearFocus()
    }

    private fun initContactsFlack(view: View) {
        binding?.containerFlackViewContacts?.setFlackTitleResource(R.string.loc_settings_contacts_title)
        // Adds spacing between contact rows, sized by pixelToDp(1) for the second argument and 0
        // for the first.
        binding?.recyclerViewSettingsContacts?.addItemDecoration(
            SpaceItemDecoration(
                0,
                view.pixelToDp(1)
            )
        )
        // Get user data
        viewModel.getUserData()
        // Avatars and contacts are fetched together; the contacts observer later rebuilds the list
        // using each contact's avatar.
        viewModel.getAvatarList()
        viewModel.getContacts()
    }

    private fun initCustomizationFlack() {
        binding?.containerFlackViewCustomize?.setFlackTitleResource(R.string.loc_settings_customization_title)
        initLanguage()
        initBiometrics()
        initDarkMode()
    }

    private fun initLanguage() {
        binding?.appButtonLanguageChange?.setOnClickListener {
            // The language preference is toggled first, and the main activity then applies it.
            DependencyFactory.localisationManager.toggleEnglish()
            mainActivity.performLanguageChange()
        }
    }

    private fun initBiometrics() {
        // The listener is attached before isChecked is set below, so restoring the stored value
        // also runs handleBiometricsCheckChange.
        binding?.switchSettingsCustomizationBiometric?.setOnCheckedChangeListener { _, value ->
            handleBiometricsCheckChange(value)
        }
        // On devices that cannot authenticate, the whole biometric section is gone and the switch
        // cannot be reached.
        if (BiometricManager.canAuthenticate()) {
            binding?.viewSepartorBiometrics?.visible()
            binding?.linearLayoutSettingsBiometricSection?.visible()
            binding?.textViewSettingsBiometricSection?.visible()
            val isBiometricsEnabled = CoreDependencyFactory.yettelPreferences.isBiometricsEnabled()
            isUserInteraction = !isBiometricsEnabled
            binding?.switchSettingsCustomizationBiometric?.isChecked = isBiometricsEnabled
            // A tap first toggles the switch, which fires the change listener and saves the new
            // value, and only then runs this click listener to prompt for authentication.
            binding?.switchSettingsCustomizationBiometric?.setOnClickListener {
                authenticateBiometrics()
            }
        } else {
            binding?.viewSepartorBiometrics?.gone()
            binding?.linearLayoutSettingsBiometricSection?.gone()
            binding?.textViewSettingsBiometricSection?.gone()
        }
    }

    private fun authenticateBiometrics() {
        // Only errorCode is checked. On any error the switch is inverted back, and that change
        // fires the listener again, restoring the saved preference. Example: the user turns it on
        // (true is saved), the prompt fails, the switch returns to off and false is saved.
        BiometricManager.authenticate(requireActivity() as AppCompatActivity) { result, errorCode ->
            if (errorCode != null) {
                binding?.switchSettingsCustomizationBiometric?.isChecked =
                    !(binding?.switchSettingsCustomizationBiometric?.isChecked ?: true)
                // A user cancel reverts the switch silently; every other error also shows a long
                // toast.
                if (errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
                    showToastLong("Biometric authentication failed.")
                }

            }
        }
    }

    /**
     * Runs for every change, programmatic or user-driven: logs ON or OFF to analytics and persists
     * the value.
     */
    private fun handleBiometricsCheckChange(isChecked: Boolean) {
        val label: BiometricEventLabel =
            if (isChecked) BiometricEventLabel.ON else BiometricEventLabel.OFF
        AnalyticsManager.logBiometricEvent(
            AnalyticEvent(
                AnalyticsEventAction.PRESS_ACTION.value, label.value
            )
        )
        CoreDependencyFactory.yettelPreferences.setBiometricsEnabled(isChecked)
        // The toast appears only for user-driven changes. The first programmatic change just sets
        // the flag, so later taps do show it.
        if (isUserInteraction) {
            val message = if (isChecked) "Biometrikus azonosítás aktív" else "Biometrikus azonosítás inaktív"
            showToastShort(message)
        }
        if (!isUserInteraction) {
            isUserInteraction = true
        }
    }

    private fun initDarkMode() {
        // Each icon's selected state mirrors the stored mode, so exactly one of the two is
        // selected.
        binding?.iconViewLightMode?.isSelected = !CoreDependencyFactory.yettelPreferences.isDarkMode()
        binding?.iconViewLightMode?.setOnClickListener {
            update(false)
        }
        binding?.iconViewDarkMode?.isSelected = CoreDependencyFactory.yettelPreferences.isDarkMode()
        binding?.iconViewDarkMode?.setOnClickListener {
            update(true)
        }
    }

    /**
     * Persists the choice and applies the theme, then recreates the activity so its views, this
     * fragment included, inflate with the new theme.
     */
    private fun update(isDarkMode: Boolean) {
        CoreDependencyFactory.yettelPreferences.setDarkMode(isDarkMode)
        ThemeManager.update(isDarkMode)
        activity?.recreate()
    }

    private fun initAppVersionFlack() {
        binding?.flackViewAppVersion?.apply {
            this.setButtonSecondaryTitle(
                DependencyFactory.localisationManager.getText(R.string.loc_settings_version_update)
            )
            // Installed version code compared with the latest one from remote config
            if (70001L < RemoteConfigManager.getSettingsAppActualVersion()) {
                // Example: a remote value of 70002 shows the update description and button; 70001
                // or lower shows the no-update text and hides the button.
                this.setContent(R.string.loc_settings_version_description)
                this.viewBinding.telenorButtonSecondaryFlackViewAction.visible()
            } else {
                this.setContent(R.string.loc_settings_version_description_noupdate)
                this.viewBinding.telenorButtonSecondaryFlackViewAction.gone()
            }
            // The market URI opens the store app. If no activity handles it, the
            // ActivityNotFoundException falls back to the store's web page for the same package.
            this.setOnButtonSecondaryClickListener {
                val appPackageName = activity?.packageName
                AnalyticsManager.logSettingsEvent(
                    SettingsEvent(
                        AnalyticsEventAction.PRESS_ACTION.value,
                        SettingsEventLabel.UPDATEAPPVERSION_LABEL.value
                    )
                )
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "market://details?id=$appPackageName".toUri()
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                        )
                    )
                }
            }
        }
    }

    private fun initTermsFlack() {
        binding?.flackViewTerms?.apply {
            this.setContent(
                DependencyFactory.localisationManager
                    .getText(R.string.loc_settings_eula_description)
            )
            this.setButtonSecondaryTitle(
                DependencyFactory.localisationManager.getText(R.string.loc_settings_eula)
            )
            this.setOnButtonSecondaryClickListener {
                // The terms dialog opens only when the host is a BaseActivity; otherwise the tap
                // does nothing.
                if (activity is BaseActivity<*, *>) {
                    (activity as BaseActivity<*, *>).showDialogFragment(TermsOfUseFullscreenDialogFragment())
                }
            }
        }
    }

    private fun initRatingFlack() {
        binding?.flackViewReview?.apply {
            this.setContent(
                DependencyFactory.localisationManager
                    .getText(R.string.loc_feedback_flekk_desc)
            )
            this.setButtonSecondaryTitle(
                DependencyFactory.localisationManager
                    .getText(R.string.loc_feedback_flekk_link)
            )
            this.setOnButtonSecondaryClickListener {
                // The link is read from remote config at click time, not when the view is set up.
                val url: String? = RemoteConfigManager.getRatingLink()
                val i = Intent(Intent.ACTION_VIEW, url?.toUri())
                startActivity(i)
            }
        }
    }

    private fun initLogoutFlack() {
        binding?.flackViewLogout?.apply {
            this.setContent(
                DependencyFactory.localisationManager
                    .getText(R.string.loc_settings_logout_info_text)
            )
            this.setButtonSecondaryTitle(
                DependencyFactory.localisationManager.getText(R.string.loc_menu_footer_logout)
            )
            this.setOnButtonSecondaryClickListener {
                // The logout analytics event and the logout call both run only when the host is a
                // MainActivity; all three logout arguments are null.
                if (activity != null && activity is MainActivity) {
                    AnalyticsManager.logMenuEvent(
                        MenuEvent(
                            AnalyticsEventAction.PRESS_ACTION.value,
                            MenuEventLabel.LOGOUT_LABEL.value
                        )
                    )
                    (activity as MainActivity).logout(null, null, null)
                }
            }
        }
    }

    private fun initObservers() {
        // Rebuilds viewModel.myContacts in place, keeping the list instance the adapter holds. An
        // item is marked selected when its id equals the selected contact's id. Example: selected
        // id 5 and contacts with ids 3 and 5 give flags false, true. A null list leaves everything
        // unchanged.
        contactsWithAvatarObserver = Observer { contacts ->
            contacts?.let {
                // Clearing first keeps repeated emissions from duplicating rows.
                viewModel.myContacts.clear()
                viewModel.myContacts.addAll(
                    it.map { contact ->
                        val avatar = contact.avatar
                        val contactId = contact.id
                        val isSelected = contactId == viewModel.selectedContact?.id
                        ContactItemModel(avatar, contact, isSelected)
                    }
                )

                // Any delivered list hides the error text left by onContactError.
                binding?.textViewSettingsContactErrorText?.gone()

                // An empty list shows the placeholders instead of the recycler view.
                if (contacts.isNotEmpty()) {
                    setupContactsFlackForHasContacts()
                } else {
                    setupContactsFlackForNoContacts()
                }
            }
        }
        // USER_DATA and CONTACT hide their own section behind a loader. LARGE and SMALL switch
        // only the overlay loaders and leave the section content as it is. Every other status,
        // SWIPED included since it has no branch, hides all loaders and shows all content.
        loadingObserver = Observer { status ->
            when (status) {
                LoadingStatus.USER_DATA -> {
                    binding?.largeLoader?.gone()
                    binding?.smallLoader?.gone()
                    binding?.userContentLoader?.visible()
                    binding?.userContent?.invisible()
                }

                LoadingStatus.CONTACT -> {
                    binding?.largeLoader?.gone()
                    binding?.smallLoader?.gone()
                    binding?.contactsContentLoader?.visible()
                    binding?.linearLayoutSettingsContactsContent?.invisible()
                }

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
                    binding?.userContentLoader?.gone()
                    binding?.userContent?.visible()
                    binding?.contactsContentLoader?.gone()
                    binding?.linearLayoutSettingsContactsContent?.visible()
                }
            }
            // During SWIPED the pull-to-refresh spinner keeps running; any other status stops it.
            if (status != LoadingStatus.SWIPED) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    private fun observe() {
        // The owner is the fragment itself, not its view lifecycle, so callbacks can arrive while
        // no view exists; the binding?. calls then do nothing.
        viewModel.contactsWithAvatarLiveData.observe(this, contactsWithAvatarObserver)
        viewModel.loadingLiveData.observe(this, loadingObserver)
    }

    private fun setupContactsFlackForHasContacts() {
        if (context != null) {
            binding?.containerFlackViewContacts?.visible()
            binding?.placeholder1?.gone()
            binding?.placeholder2?.gone()
            binding?.recyclerViewSettingsContacts?.visible()
            // A new adapter wraps the shared myContacts list on each non-empty emission.
            binding?.recyclerViewSettingsContacts?.adapter =
                ContactsRecyclerViewAdapter(viewModel.myContacts)
        }
        // After the list is shown, the first contact of the current LiveData value is passed to
        // viewModel.contactSelected; with an empty value nothing is passed.
        viewModel.contactsWithAvatarLiveData.value?.firstOrNull()
            ?.let {
                viewModel.contactSelected(it)
            }
    }

    private fun setupContactsFlackForNoContacts() {
        // The view work runs only while attached to a context, which the observer cannot guarantee
        // because it observes on the fragment's lifecycle.
        if (context != null) {
            binding?.containerFlackViewContacts?.visible()
            binding?.placeholder1?.visible()
            binding?.placeholder2?.visible()
            binding?.recyclerViewSettingsContacts?.invisible()
        }
    }

    /**
     * Handles the Otto bus event posted for a cancel: it logs a cancel action under the top-up
     * contact label and then dismisses the dialog.
     */
    @Subscribe
    fun onEditContactCancelClicked(event: EditContactCancelClickEvent) {
        AnalyticsManager.logSettingsEvent(
            SettingsEvent(
                AnalyticsEventAction.CANCEL_ACTION.value,
                SettingsEventLabel.TOPUPCONTACT_LABEL.value
            )
        )
        addNewContactDialog?.dismiss()
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        viewModel.errorOccurred()
    }

    @Subscribe
    fun onEditContactSaveClicked(event: EditContactSaveClickEvent) {
        // The dialog is dismissed first; the contact and its isNew flag are then handed to the
        // view model unchanged.
        addNewContactDialog?.dismiss()
        viewModel.contactSaveButtonClicked(event.contact, event.isNew)
    }

    @Subscribe
    fun onEditContactDeleteClicked(event: EditContactDeleteClickEvent) {
        addNewContactDialog?.dismiss()
        viewModel.deleteContact(event.contactId)
    }

    @Subscribe
    fun onContactAdded(event: ContactAddedEvent) {
        // Added, modified and deleted responses all run the same pair of steps: end the pending
        // response state, then reload contacts with false.
        viewModel.responseEventOccurred()
        viewModel.getContacts(false)
    }

    @Subscribe
    fun onContactSelected(event: ContactSelectedEvent) {
        // selectedContact is set before editContact runs because editContact reads it to build the
        // intent.
        viewModel.selectedContact = event.contact
        updateContactAdapter(event.contact)
        editContact()
    }

    @Subscribe
    fun onNewContactSelected(event: NewContactSelectedEvent) {
        performAddNewContactAction(event)
    }

    @Subscribe
    fun onAvatarSelected(event: AvatarSelectedEvent) {
        viewModel.avatarSelected(event.avatar)
    }

    @Subscribe
    fun onContactModified(event: ContactModifiedEvent) {
        viewModel.responseEventOccurred()
        viewModel.getContacts(false)
    }

    @Subscribe
    fun onContactDeleted(event: ContactDeletedEvent) {
        viewModel.responseEventOccurred()
        viewModel.getContacts(false)
    }

    @Subscribe
    fun onUserNameSet(event: UserNameSetEvent) {
        viewModel.responseEventOccurred()
        // A confirmed name change reloads user data instead of contacts.
        viewModel.getUserData(false)
    }

    @Subscribe
    fun onContactError(event: ContactErrorEvent) {
        // If the error has no status code, `?: return` leaves the handler before the text is set,
        // so the error stays hidden and errorOccurred is not called.
        binding?.textViewSettingsContactErrorText?.text =
            DependencyFactory.localisationManager
                .getErrorMessage(event.serverError.statusCode ?: return)
        binding?.textViewSettingsContactErrorText?.visible()
        viewModel.errorOccurred()
    }

    private fun performAddNewContactAction(event: NewContactSelectedEvent) {
        // The adapter highlight and selectedContact are updated even when detached; the analytics
        // event and the navigation run only while an activity exists.
        updateContactAdapter(event.contact)
        viewModel.selectedContact = event.contact
        if (activity != null) {
            AnalyticsManager.logSettingsEvent(
                SettingsEvent(
                    AnalyticsEventAction.OPEN_ACTION.value,
                    SettingsEventLabel.TOPUPCONTACT_LABEL.value
                )
            )
            editContact()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateContactAdapter(contact: Contact) {
        // Selection is matched by contact equality here, not by id as in the contacts observer;
        // every item equal to the given contact is marked selected.
        viewModel.myContacts.forEach {
            it.isSelected = it.contact == contact
        }
        // Rebinds every row, since any number of items may have changed their selected flag.
        binding?.recyclerViewSettingsContacts?.adapter?.notifyDataSetChanged()
    }

    private fun editContact() {
        // Opens the detail screen only when attached and a contact is selected. The current user
        // data value, which may be null, and the contact are passed as extras. The contacts
        // container is the anchor view, and ContactDetailActivity's request code is the result
        // code.
        if (context != null) {
            val contact = viewModel.selectedContact
            if (contact != null) {
                binding?.containerFlackViewContacts?.let {
                    val intent = Intent(activity, ContactDetailActivity::class.java)
                    intent.putExtra(BundleKey.USER_DATA.value, viewModel.userDataLiveData.value)
                    intent.putExtra(BundleKey.PARCELABLE.value, contact)
                    mainActivity.navigationManager.showFullscreenView(it, intent, ContactDetailActivity.REQUEST_CODE_CONTACT_DETAIL)
                }
            }
        }
    }

    /**
     * A keyboard back press closes the keyboard and drops focus without storing the text in
     * viewModel.userName, unlike the Done action.
     */
    override fun onImeBack(ctrl: KeyEvent, text: String) {
        binding?.userNameEditText?.hideSoftInput()
        binding?.userNameEditText?.clearFocus()
    }
}
