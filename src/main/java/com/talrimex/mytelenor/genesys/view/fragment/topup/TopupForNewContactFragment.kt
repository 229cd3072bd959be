/*
 * Runs the screen for topping up a number that is not picked from the contact list, with an option
 * to also save it as a contact. The phone and name fields feed validateForSaveButton, which
 * enables the top-up button. A click builds a Contact, starts TopupActivity for its msisdn and,
 * when the checkbox is ticked, adds the contact through the contact repository. The view model and
 * parent activity come from the hosting TopupForNewContactActivity in onCreate. Otto @Subscribe
 * handlers react to contact and server events by refreshing contacts or closing the screen.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import android.content.Intent
import android.os.Handler
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.AppConstant.REQUEST_CODE_TOP_UP
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.AddNewContactDialogModel
import com.talrimex.mytelenor.genesys.controller.topup.TopupActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ContactAddedEvent
import com.talrimex.mytelenor.genesys.core.event.ContactErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ContactModifiedEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.extension.hideSoftInput
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationFaceliftedTopupKey
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationTopupKey
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupForNewContactBinding
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.domain.model.user.UserData
import com.talrimex.mytelenor.genesys.event.ContactSelectedEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import android.os.Bundle

class TopupForNewContactFragment : BaseViewBinderFragment<FragmentTopupForNewContactBinding>() {
    private lateinit var parentActivity: TopupForNewContactActivity

    /**
     * Only ever cleared in setupForAddNew, so createContact falls back to id -1 for every contact
     * built here.
     */
    private var contact: Contact? = null
    private lateinit var viewModel: AddNewContactDialogModel
    /**
     * Mirrors the save checkbox: when true, a name is required by validateForSaveButton and the
     * click handler also stores the contact.
     */
    private var isCheckboxChecked: Boolean = false
    private enum class EditedContactProperty {
        NAME, PHONE_NUMBER
    }

    /**
     * Must run before userDataLiveData.observe in onCreate, because userDataObserver is lateinit
     * and is assigned only here.
     */
    private fun initObservers() {
        userDataObserver = Observer { userData ->
            parentActivity.userData = userData
        }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_topup_for_new_contact
    }

    override fun getScreeName(): String {
        return ScreenName.TOPUP_ADD_NEW_CTN.value
    }

    /**
     * Closes the screen 500 ms later on the thread's looper; if the fragment has lost its activity
     * by then, nothing happens.
     */
    private fun finish() {
        Handler().postDelayed({ activity?.onBackPressed() }, 500)
    }

    /**
     * An empty name skips the pattern check and yields Contact(-1, "", phone, ""). A non-empty
     * name must match the pattern (letters, digits, the listed accented vowels and whitespace).
     * For example, "Anna 2" passes and "Anna!" shows the toast and returns null.
     */
    private fun createContact(): Contact? {
        var contactName = binding?.inputViewContactName?.getTextValue().toString()
        val pattern = Regex("^[a-zA-Z0-9áéíóúöüőűÁÉÍÓÚÖÜŐŰ\\s]+$")
        // Uses Kotlin's nullable toString, so a null anywhere in this chain gives the text "null"
        // rather than an empty string.
        val phoneNumber = binding?.inputViewContactPhoneNumber?.viewBinding?.editTextInputValue?.phoneNumber.toString()

        if(contactName.isEmpty()){
            return Contact(-1, "", phoneNumber, "")
        }
        if (Util.validateInput(contactName, pattern)) {
            return Contact(
                id = contact?.id ?:-1,
                name = contactName,
                msisdn = phoneNumber,
                avatar = "avatar1"
            )
        } else {
            Toast.makeText(parentActivity, "Kérlek ne használj speciális karaktert!", Toast.LENGTH_LONG)
                .show()
        }
        return null
    }

    private fun setupCheckboxSection() {
        val binding = binding ?: return

        binding.textViewCheckboxText.text =
            InitializeLocalizationTopupKey.NEW_CONTACT_PAGE_CHECKBOX_TEXT.localized()

        // Ticking makes a name required, so the button stays disabled until the validator runs
        // again. Unticking re-runs the validation and hides the name field.
        binding.checkboxSaveContact.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isCheckboxChecked = true
                disableSaveButton()
                // The name field is shown only while the box is ticked. setupNameInputField hides
                // it initially.
                binding.inputViewContactName?.let { it.visible() }
            } else {
                isCheckboxChecked = false
                validateForSaveButton(EditedContactProperty.NAME)
                binding.inputViewContactName?.let { it.gone() }

            }
        }
    }

    private fun setupPhoneNumberInputField() {
        binding?.let {
            it.inputViewContactPhoneNumber?.setInputType(InputType.TYPE_CLASS_PHONE)
            // The trailing " *" marks the phone number as the required field.
            it.inputViewContactPhoneNumber?.label = InitializeLocalizationTopupKey.NEW_CONTACT_PAGE_PHONE_INPUT_FIELD_LABEL.localized() + " *"
        }
    }

    private fun setupNameInputField() {
        binding?.let {
            it.inputViewContactName?.let { it.gone() }
            it.inputViewContactName?.setInputType(InputType.TYPE_CLASS_TEXT)
            it.inputViewContactName?.label =
                InitializeLocalizationTopupKey.NEW_CONTACT_PAGE_NICKNAME_INPUT_FIELD_LABEL.localized()
        }
    }

    private fun setupButton() {
        binding?.let {
            it.buttonTopup.setLoadingButtonLabel(InitializeLocalizationTopupKey.NEW_CONTACT_PAGE_TOPUP_AND_SAVE_BUTTON_TEXT.localized())
        }
    }

    /**
     * Disables the button before any validator has run, so an empty form cannot be submitted. The
     * label set here is later replaced by setupButton, which onViewCreated calls afterwards.
     */
    private fun setupForAddNew() {
        contact = null
        disableSaveButton()
        setTitle(InitializeLocalizationTopupKey.MAIN_PAGE_TOOLBAR_PREPAID_TITLE.localized())
        setToolbarBackground(true)
        binding?.let {
            it.buttonTopup.setLoadingButtonLabel(InitializeLocalizationFaceliftedTopupKey.TOPUP_MODIFYCONTACT_SAVE_BUTTON_TEXT.localized())
        }
        binding?.let {
            it.buttonTopup.setOnclickListener(object : YtelOnClickListener {
                override fun onClickDisabled(view: View) {
                    //NOOP
                }

                override fun onClickEnabled(view: View) {
                    // A null from createContact (name rejected) clears the selected msisdn, so no
                    // navigation happens.
                    ContactManager.selectedContactMsisdn = createContact()?.msisdn
                    ContactManager.selectedContactMsisdn?.let { navigateToCoupons(it) }
                    // Builds the contact a second time, so the name check runs again before
                    // addContact. The add happens only when the checkbox is ticked.
                    if(isCheckboxChecked) createContact()?.let { RepositoryFactory.contactRepository.addContact(it) }
                }

            })
        }
        binding?.let {
            // Caps the nickname at 15 characters.
            it.inputViewContactName?.setMaxInputLength(15)
            it.inputViewContactName?.setInputValidator {
                validateForSaveButton(EditedContactProperty.NAME)
            }
        }
        binding?.let {
            it.inputViewContactPhoneNumber?.setInputValidator {
                validateForSaveButton(EditedContactProperty.PHONE_NUMBER)
            }
        }
    }

    /**
     * The contact extras come from viewModel.selectedContact, which is set by onContactSelected,
     * not from the contact just built. Each may be null.
     */
    private fun navigateToCoupons(msisdn: String) {
        val myIntent = Intent(activity, TopupActivity::class.java)
        myIntent.putExtra("msisdn", msisdn)
        myIntent.putExtra("contact_id", viewModel.selectedContact?.id)
        myIntent.putExtra("contact_name", viewModel.selectedContact?.name)
        myIntent.putExtra("contact_avatar", viewModel.selectedContact?.avatar)
        startActivityForResult(myIntent, REQUEST_CODE_TOP_UP)
    }

    /**
     * Both validators call this, so each edit to either field re-evaluates the button.
     */
    private fun validateForSaveButton(editedContactProperty: EditedContactProperty) {
        val isPhoneNumberValid =
            binding?.inputViewContactPhoneNumber?.getTextValue()?.let {
                // A number is valid only if it has at least 9 characters and passes
                // Util.isValidPhone, so "12345678" (8 characters) is always rejected.
                it.isEmpty().not() && it.length >= 9 && Util.isValidPhone(it)
            } ?: false

        // The keyboard is hidden only when an edit to the phone field makes it valid, not on name
        // edits.
        if (isPhoneNumberValid && editedContactProperty == EditedContactProperty.PHONE_NUMBER) {
            binding?.inputViewContactPhoneNumber?.viewBinding?.editTextInputValue?.let {
                it.hideSoftInput()
            }
        }

        val isNameValid = binding?.inputViewContactName?.getTextValue()
        var shouldDisableSaveButton = !isPhoneNumberValid
        if (isCheckboxChecked) {
            if (isNameValid.isNullOrEmpty()) {
                shouldDisableSaveButton = true
            }
        }
        else {
            // This early enable is provisional. The check below still disables the button when the
            // phone number is invalid.
            enableSaveButton()
        }

        // Example: box ticked, phone valid, name empty gives disabled. Box unticked with a valid
        // phone gives enabled.
        if (shouldDisableSaveButton) {
            disableSaveButton()
        } else {
            enableSaveButton()
        }
    }

    private fun enableSaveButton() {
        binding?.let {
            it.buttonTopup.viewModel?.buttonEnabled = true
        }
    }

    private fun disableSaveButton() {
        binding?.let {
            it.buttonTopup.viewModel?.buttonEnabled = false
        }
    }

    private fun showError(event: ServerErrorEvent) {
        // A server error without a status code returns before any toast is shown.
        val errorMessage = DependencyFactory.localisationManager.getErrorMessage(event.serverError.statusCode ?: return)
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()

    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        showError(event)
        // The toast is shown first, then the view model is told the request failed.
        viewModel.errorOccurred()
    }

    @Subscribe
    fun onContactSelected(event: ContactSelectedEvent) {
        // Stored here only so navigateToCoupons can pass this contact's id, name and avatar along.
        viewModel.selectedContact = event.contact
    }

    @Subscribe
    fun onContactAdded(event: ContactAddedEvent) {
        // Added and modified contacts are handled the same way: close the response state, reload
        // contacts, then leave the screen after the delay.
        viewModel.responseEventOccurred()
        viewModel.getContacts(false)
        finish()
    }

    @Subscribe
    fun onContactError(event: ContactErrorEvent) {
        viewModel.errorOccurred()
    }

    @Subscribe
    fun onContactModified(event: ContactModifiedEvent) {
        viewModel.responseEventOccurred()
        viewModel.getContacts(false)
        finish()
    }
    /**
     * The fragment must be hosted by TopupForNewContactActivity. The casts assume it, and
     * viewModel stays uninitialised if there is no activity yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            viewModel = (it as TopupForNewContactActivity).viewModel
            parentActivity = it as TopupForNewContactActivity
        }
        initObservers()
        // The observer is bound to this fragment's lifecycle and is also removed explicitly in
        // onDetach.
        viewModel.userDataLiveData.observe(this, userDataObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupForAddNew must run before setupButton so that the final button label is the
        // top-up-and-save text.
        setupForAddNew()
        setupTitle()
        setupPhoneNumberInputField()
        setupCheckboxSection()
        setupNameInputField()
        setupButton()
    }

    override fun onDetach() {
        super.onDetach()
        viewModel.userDataLiveData.removeObserver(userDataObserver)
    }

    /**
     * Assigned in initObservers and shared by onCreate (observe) and onDetach (removeObserver).
     */
    private lateinit var userDataObserver: Observer<UserData?>
    private fun setupTitle() {
        binding?.let {
            it.textViewTitle.text =
                InitializeLocalizationTopupKey.MAIN_PAGE_SELECT_WHO_TO_TOPUP_TEXT.localized()
        }
    }
}
