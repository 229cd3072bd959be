/*
 * Shows a form for adding a new contact or editing a stored one (nickname and phone number),
 * working on the view model owned by the hosting ContactDetailActivity. onCreate takes that view
 * model and activity and must run before onViewCreated, which reads the view model to choose add
 * or edit mode. A save click posts EditContactSaveClickEvent on the bus, and this fragment's own
 * subscriber passes it to the view model. Added, modified or deleted events refresh the contact
 * list and close the screen after a short delay. Error events show a localised message instead.
 */
package com.talrimex.mytelenor.genesys.view.fragment.contact

import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.View
import android.widget.Toast
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.AddNewContactDialogModel
import com.talrimex.mytelenor.genesys.controller.contact.ContactDetailActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ContactAddedEvent
import com.talrimex.mytelenor.genesys.core.event.ContactDeletedEvent
import com.talrimex.mytelenor.genesys.core.event.ContactErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ContactModifiedEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.extension.hideSoftInput
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationTopupKey
import com.talrimex.mytelenor.genesys.databinding.FragmentContactDetailBinding
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.domain.model.user.UserData
import com.talrimex.mytelenor.genesys.event.ContactSelectedEvent
import com.talrimex.mytelenor.genesys.event.DeleteContactConfirmClickEvent
import com.talrimex.mytelenor.genesys.event.EditContactDeleteClickEvent
import com.talrimex.mytelenor.genesys.event.EditContactSaveClickEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.toEditable
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import androidx.lifecycle.Observer

class ContactDetailFragment : BaseViewBinderFragment<FragmentContactDetailBinding>() {

    /**
     * onDeleteComplete is called right after the delete request is posted, before any
     * ContactDeletedEvent arrives.
     */
    interface DeleteContactCallback {
        fun onDeleteComplete()
    }

    /**
     * Shared with the host activity and assigned in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AddNewContactDialogModel

    private var deleteContactCallback: DeleteContactCallback? = null

    /**
     * The contact being edited, or null in add mode. createContact reuses its id, so an edit keeps
     * the stored id and a new contact gets 0.
     */
    private var contact: Contact? = null

    private enum class EditedContactProperty {
        NAME,
        PHONE_NUMBER
    }

    private lateinit var parentActivity: ContactDetailActivity

    /**
     * Save starts disabled and is enabled only by validateForSaveButton once both fields pass. The
     * listener posts with isNew = true.
     */
    private fun setupForAddNew() {
        contact = null
        disableSaveButton()
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_settings_addcontact_title))
        setToolbarBackground(true)
        binding?.saveButton?.setLoadingButtonLabel(InitializeLocalizationTopupKey.EDIT_PAGE_SAVE_BUTTON_TEXT.localized())
        binding?.saveButton?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickDisabled(view: View) = Unit

            override fun onClickEnabled(view: View) {
                CoreDependencyFactory.bus.post(EditContactSaveClickEvent(createContact(), true))
            }
        })

        binding?.inputViewContactDetailName?.setMaxInputLength(15)
        binding?.inputViewContactDetailName?.setInputValidator {
            validateForSaveButton(EditedContactProperty.NAME)
        }

        binding?.inputViewContactDetailPhoneNumber?.setInputValidator {
            binding?.errorMessage?.gone()
            validateForSaveButton(EditedContactProperty.PHONE_NUMBER)
        }
    }

    /**
     * Save starts enabled because both fields are filled from the stored contact. The listener
     * posts with isNew = false.
     */
    private fun setupForEdit(model: AddNewContactDialogModel) {
        contact = model.selectedContact
        enableSaveButton()
        setTitle(InitializeLocalizationTopupKey.EDIT_PAGE_TOOLBAR_TITLE.localized())
        setToolbarBackground(true)

        // Without a contact name the rest of the edit setup is skipped
        binding?.inputViewContactDetailName?.setTextValue((contact?.name?.toEditable() ?: return).toString())
        binding?.inputViewContactDetailPhoneNumber?.setTextValue(contact?.msisdn)

        binding?.saveButton?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickDisabled(view: View) = Unit

            override fun onClickEnabled(view: View) {
                CoreDependencyFactory.bus.post(EditContactSaveClickEvent(createContact(), false))
            }
        })

        // A stored name longer than 15 characters is kept whole; typing cannot make it longer.
        binding?.inputViewContactDetailName?.setMaxInputLength(maxOf(15, contact?.name?.length ?: 0))
        binding?.inputViewContactDetailName?.setInputValidator {
            validateForSaveButton(EditedContactProperty.NAME)
        }

        binding?.inputViewContactDetailPhoneNumber?.setInputValidator {
            binding?.errorMessage?.gone()
            validateForSaveButton(EditedContactProperty.PHONE_NUMBER)
        }
    }

    /**
     * Both fields are checked on every change to either field. The edited property only decides
     * whether the keyboard is hidden. Example: name "Anna" with an 8-digit phone leaves save
     * disabled; a 9-digit phone that Util.isValidPhone accepts enables it.
     */
    private fun validateForSaveButton(editedContactProperty: EditedContactProperty) {
        var disable = false

        val username = binding?.inputViewContactDetailName?.getTextValue()
        if (username.isNullOrEmpty())
            disable = true

        val phone = binding?.inputViewContactDetailPhoneNumber?.getTextValue()
        if (phone.isNullOrEmpty() || phone.length < 9 || !Util.isValidPhone(phone)) {
            disable = true
        } else {
            // The keyboard is hidden only while the phone field is being edited and its value has
            // become valid.
            if (editedContactProperty == EditedContactProperty.PHONE_NUMBER )
                binding?.inputViewContactDetailPhoneNumber?.viewBinding?.editTextInputValue?.hideSoftInput()
        }

        if (disable) {
            disableSaveButton()
        } else {
            enableSaveButton()
        }
    }

    private fun disableSaveButton() { binding?.saveButton?.viewModel?.buttonEnabled = false }
    private fun enableSaveButton() { binding?.saveButton?.viewModel?.buttonEnabled = true }

    /**
     * This will return contact information.
     * If none from datasource, then it is a new contact.
     */
    private fun createContact(): Contact {
        val alias = binding?.inputViewContactDetailName?.getTextValue().toString()

        // Needs one or more of the listed characters, so an empty alias or any punctuation fails
        // the check.
        val aliasAllowsNumeric =
            Regex("^[a-zA-Z0-9áéíóúöüőűÁÉÍÓÚÖÜŐŰ\\s]+\$")  // letters, digits, Hungarian accented letters and whitespace

        val isAliasValid = Util.validateInput(alias, aliasAllowsNumeric)

        return if (isAliasValid) {
            // The phone comes from the edit text's phoneNumber, not from getTextValue. The last
            // argument is always an empty string.
            Contact(contact?.id ?: 0, alias, binding?.inputViewContactDetailPhoneNumber?.viewBinding?.editTextInputValue?.phoneNumber.toString(), "")
        } else {
            // The empty Contact returned here is still what the save listener posts on the bus.
            Toast.makeText(parentActivity, "Kérlek ne használj speciális karaktert!", Toast.LENGTH_LONG).show()
            return Contact(0, "", "", "")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the observer registered in onCreate, so the activity's userData stops being
        // updated once the fragment is detached.
        viewModel.userDataLiveData.removeObserver(userDataObserver)
    }

    override fun getContentViewLayout(): Int = R.layout.fragment_contact_detail

    override fun getScreeName() = ScreenName.TOPUP_MODIFY_CTN_NEW.value


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.inputViewContactDetailPhoneNumber?.setInputType(InputType.TYPE_CLASS_PHONE)
        binding?.errorMessage?.text = DependencyFactory.localisationManager.getText(R.string.loc_settings_add_contact_error)
        binding?.inputViewContactDetailPhoneNumber?.label = InitializeLocalizationTopupKey.EDIT_PAGE_PHONE_INPUT_FIELD_LABEL.localized()
        binding?.inputViewContactDetailName?.label = InitializeLocalizationTopupKey.EDIT_PAGE_NICKNAME_INPUT_FIELD_LABEL.localized()

        // An id of -1 selects add mode. Any other id selects edit mode, and so does a null
        // selectedContact, because null != -1L is true. Example: id 42 opens edit mode and id -1
        // opens add mode.
        if (viewModel.selectedContact?.id != -1L) {
            setupForEdit(viewModel)
        } else {
            setupForAddNew()
        }
    }

    /**
     * Only the view model is updated here. The mode and the contact field were fixed during
     * onViewCreated.
     */
    @Subscribe
    fun onContactSelected(event: ContactSelectedEvent) {
        viewModel.selectedContact = event.contact
    }

    /**
     * Each success event tells the view model the response arrived, reloads the contacts and then
     * closes the screen.
     */
    @Subscribe
    fun onContactModified(event: ContactModifiedEvent) {
        viewModel.responseEventOccurred()
        viewModel.getContacts(false)
        finish()
    }

    @Subscribe
    fun onEditContactDeleteClicked(event: EditContactDeleteClickEvent) {
        viewModel.deleteContact(event.contactId)
    }

    @Subscribe
    fun onContactDeleted(event: ContactDeletedEvent) {
        viewModel.responseEventOccurred()
        viewModel.getContacts(false)
        finish()
    }

    @Subscribe
    fun onContactAdded(event: ContactAddedEvent) {
        viewModel.responseEventOccurred()
        viewModel.getContacts(false)
        finish()
    }

    /**
     * Save clicks return here through the bus before reaching the view model.
     */
    @Subscribe
    fun onEditContactSaveClicked(event: EditContactSaveClickEvent) {
        viewModel.contactSaveButtonClicked(event.contact, event.isNew)
    }

    /**
     * errorOccurred runs even when showError returns early on a null status code.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        showError(event)
        viewModel.errorOccurred()
    }

    /**
     * If the status code is null, nothing is shown and errorOccurred is not called.
     */
    @Subscribe
    fun onContactError(event: ContactErrorEvent) {
        val errorMessage =
            DependencyFactory.localisationManager.getErrorMessage(event.serverError.statusCode ?: return)
        binding?.errorMessage?.text = errorMessage
        // (a phone edit hid the message view)
        binding?.errorMessage?.visible()
        viewModel.errorOccurred()
    }

    /**
     * Posts the delete request with the current contact's id, which onEditContactDeleteClicked
     * then hands to the view model. Nothing is posted when contact is null.
     */
    @Subscribe
    fun onDeleteContactConfirmed(event: DeleteContactConfirmClickEvent) {
        contact?.let {CoreDependencyFactory.bus.post(EditContactDeleteClickEvent(it.id))}
        deleteContactCallback?.onDeleteComplete()
    }

    private fun showError(event: ServerErrorEvent) {
        val errorMessage =
            DependencyFactory.localisationManager.getErrorMessage(event.serverError.statusCode ?: return)
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    private fun finish() {
        // Handler() binds to the looper of the calling thread. After 500 ms it presses back on the
        // activity, or does nothing if the fragment is no longer attached.
        Handler().postDelayed({ activity?.onBackPressed() }, 500)
    }

    /**
     * Created in initObservers, which must run before the observe call in onCreate.
     */
    private lateinit var userDataObserver: Observer<UserData?>

    private fun initObservers() {
        // Copies every user data emission onto the host activity.
        userDataObserver = Observer { userData -> parentActivity.userData = userData }
    }

    /**
     * The cast requires the host to be a ContactDetailActivity. If activity is null, viewModel
     * stays unset and the observe call below throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.run {
            viewModel = (this as ContactDetailActivity).viewModel
            parentActivity = this
        }
        initObservers()
        viewModel.userDataLiveData.observe(this, userDataObserver)
    }
}
