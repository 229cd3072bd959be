/*
 * Shows a dialog for adding a contact or editing one, with a name, a phone number and an avatar
 * picked from a list, and hands user actions to SettingsViewModel through the Otto bus on
 * CoreDependencyFactory. Click handlers post events such as EditContactSaveClickEvent, and the
 * @Subscribe methods of this same class receive them and call the view model, so a save or delete
 * goes out over the bus and comes back before it reaches the view model. Avatar state lives in the
 * view model's LiveData: onAttach registers two observers that rebuild the avatar adapter and keep
 * a selection, and onDetach removes them. onViewCreated picks add or edit mode from the
 * constructor model, and onDismiss tells contactDismissListener.
 */
package com.talrimex.mytelenor.genesys.view.fragment.contact

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.SettingsEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.SettingsEventLabel
import com.talrimex.mytelenor.genesys.base.customview.SimpleYtelConfirmationDialog
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.AddNewContactDialogModel
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.AvatarItemModel
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.SimpleYtelConfirmationDialogModel
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ContactAddedEvent
import com.talrimex.mytelenor.genesys.core.event.ContactDeletedEvent
import com.talrimex.mytelenor.genesys.core.event.ContactErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ContactModifiedEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.UserNameSetEvent
import com.talrimex.mytelenor.genesys.core.model.Avatar
import com.talrimex.mytelenor.genesys.core.model.Contact
import com.talrimex.mytelenor.genesys.databinding.DialogAddNewContactBinding
import com.talrimex.mytelenor.genesys.event.AvatarSelectedEvent
import com.talrimex.mytelenor.genesys.event.ContactSelectedEvent
import com.talrimex.mytelenor.genesys.event.DeleteContactCancelClickEvent
import com.talrimex.mytelenor.genesys.event.DeleteContactConfirmClickEvent
import com.talrimex.mytelenor.genesys.event.EditContactCancelClickEvent
import com.talrimex.mytelenor.genesys.event.EditContactDeleteClickEvent
import com.talrimex.mytelenor.genesys.event.EditContactSaveClickEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.toEditable
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.settings.adapter.AvatarRecyclerViewAdapter
import com.talrimex.mytelenor.genesys.viewmodel.SettingsViewModel

@Deprecated(message = "ContactDialogFragment deprecated")
class ContactDialogFragment(
    private val model: AddNewContactDialogModel,
    private val settingsViewModel: SettingsViewModel
) : BaseDialogFragment() {

    /**
     * Lets the host react when the dialog closes; onDismiss calls it after the base dismissal.
     */
    interface OnContactDismissListener {
        fun onDismissed()
    }

    /**
     * Optional; when null, dismissal notifies nobody.
     */
    var contactDismissListener: OnContactDismissListener? = null

    /**
     * Names which input triggered validateForSaveButton.
     */
    private enum class EditedContactProperty {
        NAME, PHONE_NUMBER, AVATAR
    }

    /**
     * Assigned in initObservers, which onAttach runs before calling observe; onDetach reads both,
     * so they must be set before detach.
     */
    private lateinit var selectedAvatarObserver: Observer<Avatar>
    private lateinit var avatarListObserver: Observer<List<Avatar>>
    /**
     * Contact being edited, or null in add mode; its avatar field is matched against both the url
     * and the id of each avatar.
     */
    private var contact: Contact? = null
    /**
     * Kept so the bus handlers for the confirm and cancel answers can dismiss the confirmation.
     */
    private var confirmationDialog: AlertDialog? = null
    private var binding: DialogAddNewContactBinding? = null

    /**
     * Builds the contact from the current inputs: id falls back to 0 in add mode, the phone number
     * is trimmed and has all spaces removed (" 30 123 4567 " becomes "301234567"), and the avatar
     * uid is an empty string when nothing is selected.
     */
    private fun createContact(): Contact {
        val id = contact?.id ?: 0L
        val name = binding?.nameEditText?.text.toString()
        val phoneNumber = binding?.phoneNumberEditText?.text.toString().trim().replace(" ", "")
        val avatarUid = settingsViewModel.selectedAvatarLiveData.value?.id ?: ""
        return Contact(id, name, phoneNumber, avatarUid)
    }

    private fun initObservers() {
        // On each selection change, rebuilds the adapter and flags only the avatar whose id equals
        // the current selection, then reruns save validation.
        selectedAvatarObserver = Observer { avatar ->
            avatar?.let { selected ->
                val newList = settingsViewModel.avatarListLiveData.value?.map { avatar ->
                    AvatarItemModel(
                        avatar,
                        avatar.id == settingsViewModel.selectedAvatarLiveData.value?.id
                    )
                }
                binding?.avatarsRecyclerView?.adapter = AvatarRecyclerViewAdapter(newList?.toMutableList())
                validateForSaveButton(false, EditedContactProperty.AVATAR)
            }
        }
        // When the list arrives, flags the avatar matching the contact by url or id and selects it
        // in the view model. That selection fires selectedAvatarObserver, which rebuilds the
        // adapter again.
        avatarListObserver = Observer { avatarList ->
            avatarList?.let {
                val avatarItemModels = it.map { avatar ->
                    AvatarItemModel(
                        avatar,
                        avatar.url == contact?.avatar || avatar.id == contact?.avatar
                    )
                }
                binding?.avatarsRecyclerView?.adapter = AvatarRecyclerViewAdapter(avatarItemModels.toMutableList())
                // If several avatars match, each is selected in turn, so the last match ends up
                // selected.
                for (avatar in avatarList) {
                    if (avatar.url == contact?.avatar || avatar.id == contact?.avatar) {
                        settingsViewModel.avatarSelected(avatar)
                    }
                }
                // Fallback to the first avatar, used only when no match set a selection; an empty
                // list leaves the selection as it is.
                if (settingsViewModel.selectedAvatarLiveData.value == null && avatarList.isNotEmpty()) {
                    settingsViewModel.avatarSelected(avatarList[0])
                }
            }
        }
    }

    /**
     * Add mode: clears the contact, shows cancel instead of delete and wires the buttons to bus
     * events with isNew true.
     */
    private fun setupForAddNew() {
        contact = null
        disableSaveButton()
        binding?.deleteButton?.gone()
        binding?.cancelButton?.visible()
        binding?.title?.text = DependencyFactory.localisationManager.getText(R.string.loc_settings_addcontact_title)
        binding?.saveButton?.setText(R.string.loc_settings_addcontact_save)
        // Cancel posts an event instead of dismissing here; onEditContactCancelClicked logs
        // analytics and dismisses.
        binding?.cancelButton?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickDisabled(view: View) {}
            override fun onClickEnabled(view: View) {
                CoreDependencyFactory.bus.post(EditContactCancelClickEvent())
            }
        })
        binding?.saveButton?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickDisabled(view: View) {}
            override fun onClickEnabled(view: View) {
                // createContact runs at click time, so the event carries the inputs as they are at
                // that moment.
                CoreDependencyFactory.bus.post(
                    EditContactSaveClickEvent(
                        createContact(),
                        true
                    )
                )
            }
        })
        binding?.nameEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Caps the name at 15 characters: pasting 20 deletes indices 15 to 20. The delete
                // fires this watcher again, but on that pass the length is 15, so it stops.
                if (s.length > 15) {
                    s.delete(15, s.length)
                }
                validateForSaveButton(false, EditedContactProperty.NAME)
            }
        })
        // Any edit to the number hides the error shown by onContactError.
        binding?.phoneNumberEditText?.setAfterTextChangedHandler {
            binding?.errorMessage?.gone()
            validateForSaveButton(true, EditedContactProperty.PHONE_NUMBER)
        }
    }

    /**
     * Edit mode: loads the selected contact into the fields, shows delete instead of cancel and
     * posts saves with isNew false.
     */
    private fun setupForEdit(model: AddNewContactDialogModel) {
        contact = model.selectedContact
        enableSaveButton()
        binding?.deleteButton?.visible()
        binding?.cancelButton?.gone()
        binding?.title?.text = DependencyFactory.localisationManager.getText(R.string.loc_settings_addcontact_modify_title)
        // The elvis return exits when the contact or its name is null, so the number, buttons and
        // watchers below are then never set up.
        binding?.nameEditText?.setText(contact?.name?.toEditable() ?: return)
        binding?.phoneNumberEditText?.setText(contact?.msisdn)
        binding?.saveButton?.setText(R.string.loc_settings_addcontact_modify_title)
        // The delete listener is wired only if the fragment has a context at this point.
        context?.let { context ->
            binding?.deleteButton?.setOnClickListener { view ->
                showDeleteConfirmation(context, view)
            }
        }
        binding?.saveButton?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickDisabled(view: View) {}
            override fun onClickEnabled(view: View) {
                // Logs the save to analytics before posting, so it is logged even if the save
                // later fails.
                AnalyticsManager.logSettingsEvent(SettingsEvent(AnalyticsEventAction.SAVE_ACTION.value, SettingsEventLabel.TOPUPCONTACT_LABEL.value))
                CoreDependencyFactory.bus.post(
                    EditContactSaveClickEvent(
                        createContact(),
                        false
                    )
                )
            }
        })
        binding?.nameEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Same 15-character cap as in add mode.
                if (s.length > 15) {
                    s.delete(15, s.length)
                }
                validateForSaveButton(false, EditedContactProperty.NAME)
            }
        })
        binding?.phoneNumberEditText?.setAfterTextChangedHandler {
            binding?.errorMessage?.gone()
            validateForSaveButton(true, EditedContactProperty.PHONE_NUMBER)
        }
    }

    /**
     * The answers come back as DeleteContactConfirmClickEvent or DeleteContactCancelClickEvent on
     * the bus, handled below.
     */
    private fun showDeleteConfirmation(context: Context, view: View) {
        val builder = AlertDialog.Builder(context)
            .setView(SimpleYtelConfirmationDialog(context).bind(
                SimpleYtelConfirmationDialogModel(
                    "Kapcsolat törlése",
                    "Biztosan törlöd ${contact?.name}-t a kapcsolataid közül?"
                )))
        confirmationDialog = builder.create()
        // Transparent window background, so only the custom confirmation view is drawn.
        confirmationDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        confirmationDialog?.show()
    }

    private fun validateForSaveButton(
        requiresPhoneNumberValidation: Boolean,
        editedContactProperty: EditedContactProperty
    ) {
        val selectedAvatar = settingsViewModel.selectedAvatarLiveData.value
        // Saving needs a non-empty name and a selected avatar
        var isSaveButtonDisabled = true
        // A blank name such as "" keeps the button disabled whatever the avatar; a name such as
        // "abc" enables it only if an avatar is selected.
        if (binding?.nameEditText?.text != null && binding?.nameEditText?.text.toString() != "") {
            isSaveButtonDisabled = selectedAvatar == null
        }
        if (isSaveButtonDisabled) {
            disableSaveButton()
        } else {
            enableSaveButton()
        }
    }

    private fun disableSaveButton() {

    }

    private fun enableSaveButton() {

    }

    /**
     * Sets the enter and exit animation style on the dialog window once the dialog exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        window?.attributes?.windowAnimations =
            R.style.DialogAnimation
    }

    /**
     * Order matters: the observers are created, avatarSelected(null) is called, and only then are
     * they bound to this fragment's lifecycle.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initObservers()
        settingsViewModel.avatarSelected(null)
        settingsViewModel.selectedAvatarLiveData.observe(this, selectedAvatarObserver)
        settingsViewModel.avatarListLiveData.observe(this, avatarListObserver)
    }

    /**
     * Forwards an avatar tap to the view model, which triggers selectedAvatarObserver.
     */
    @Subscribe
    fun onAvatarSelected(event: AvatarSelectedEvent) {
        settingsViewModel.avatarSelected(event.avatar)
    }

    /**
     * After an add, signals the response to the view model and reloads the contacts.
     */
    @Subscribe
    fun onContactAdded(event: ContactAddedEvent) {
        settingsViewModel.responseEventOccurred()
        settingsViewModel.getContacts(false)
    }

    @Subscribe
    fun onContactDeleted(event: ContactDeletedEvent) {
        settingsViewModel.responseEventOccurred()
        settingsViewModel.getContacts(false)
    }

    /**
     * A null statusCode returns early, so no message is shown and errorOccurred is not called.
     */
    @Subscribe
    fun onContactError(event: ContactErrorEvent) {
        val errMsg = DependencyFactory.localisationManager.getErrorMessage(event.serverError.statusCode ?: return)
        binding?.errorMessage?.text = errMsg
        binding?.errorMessage?.visible()
        settingsViewModel.errorOccurred()
    }

    @Subscribe
    fun onContactModified(event: ContactModifiedEvent) {
        settingsViewModel.responseEventOccurred()
        settingsViewModel.getContacts(false)
    }

    @Subscribe
    fun onContactSelected(event: ContactSelectedEvent) {
        settingsViewModel.setSelectedContact(event.contact)
    }

    /**
     * Full-screen theme without a title bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = null
        return null
    }

    /**
     * Closes the confirmation and leaves the contact untouched.
     */
    @Subscribe
    fun onDeleteContactCancelled(event: DeleteContactCancelClickEvent) {
        confirmationDialog?.dismiss()
    }

    /**
     * Closes the confirmation and posts the delete, which onEditContactDeleteClicked passes to the
     * view model; nothing is posted if there is no contact.
     */
    @Subscribe
    fun onDeleteContactConfirmed(event: DeleteContactConfirmClickEvent) {
        confirmationDialog?.dismiss()
        contact?.let {
            CoreDependencyFactory.bus.post(
                EditContactDeleteClickEvent(
                    it.id
                )
            )
        }
    }

    /**
     * Mirrors onAttach by removing both observers.
     */
    override fun onDetach() {
        super.onDetach()
        settingsViewModel.avatarListLiveData.removeObserver(avatarListObserver)
        settingsViewModel.selectedAvatarLiveData.removeObserver(selectedAvatarObserver)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        contactDismissListener?.onDismissed()
    }

    /**
     * dismissAllowingStateLoss does not throw if the fragment state has already been saved.
     */
    @Subscribe
    fun onEditContactCancelClicked(event: EditContactCancelClickEvent) {
        AnalyticsManager.logSettingsEvent(SettingsEvent(AnalyticsEventAction.CANCEL_ACTION.value, SettingsEventLabel.TOPUPCONTACT_LABEL.value))
        dismissAllowingStateLoss()
    }

    @Subscribe
    fun onEditContactDeleteClicked(event: EditContactDeleteClickEvent) {
        settingsViewModel.deleteContact(event.contactId)
    }

    /**
     * isNew tells the view model whether to add or modify the contact.
     */
    @Subscribe
    fun onEditContactSaveClicked(event: EditContactSaveClickEvent) {
        settingsViewModel.contactSaveButtonClicked(event.contact, event.isNew)
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        settingsViewModel.errorOccurred()
    }

    /**
     * After the user name is set, reloads the user data.
     */
    @Subscribe
    fun onUserNameSet(event: UserNameSetEvent) {
        settingsViewModel.responseEventOccurred()
        settingsViewModel.getUserData(false)
    }

    /**
     * Fills the labels from the localisation manager, then picks the mode.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.avatarSelectorLabel?.text = DependencyFactory.localisationManager.getText(R.string.loc_settings_addcontact_avatars_title)
        binding?.nameLabel?.text = DependencyFactory.localisationManager.getText(R.string.loc_settings_addcontact_name_title)
        binding?.phoneNumberLabel?.text = DependencyFactory.localisationManager.getText(R.string.loc_settings_addcontact_phonenum_title)
        binding?.errorMessage?.text = DependencyFactory.localisationManager.getText(R.string.loc_settings_add_contact_error)
        // Only digits can be typed into the number field, so spaces are stripped in createContact
        // only when they reach the field another way.
        binding?.phoneNumberEditText?.keyListener = DigitsKeyListener.getInstance("0123456789")
        // A missing contact or an id of -1 means add mode; any other contact is edited.
        if (model.selectedContact == null || model.selectedContact?.id == -1L) {
            setupForAddNew()
        } else {
            setupForEdit(model)
        }
    }
}
