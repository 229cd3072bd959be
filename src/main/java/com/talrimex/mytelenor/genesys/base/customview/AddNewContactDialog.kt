/*
 * A RelativeLayout dialog body for adding or editing a contact's name, phone number and avatar.
 * bind picks edit or add mode depending on whether the model carries a contact, then wires buttons
 * and text watchers that call validateForSaveButton, which gates the save button.
 * onAttachedToWindow gets SettingsViewModel from the SettingsFragment found by tag, builds the
 * observers, clears the avatar selection, starts observing and registers on the Otto bus;
 * onDetachedFromWindow reverses this. Save, cancel and delete go out as bus events carrying a
 * Contact built from the fields, and the delete confirmation's answer comes back through the two
 * @Subscribe methods.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.SettingsEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.SettingsEventLabel
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.AddNewContactDialogModel
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.AvatarItemModel
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.SimpleYtelConfirmationDialogModel
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.Avatar
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.databinding.DialogAddNewContactBinding
import com.talrimex.mytelenor.genesys.event.DeleteContactCancelClickEvent
import com.talrimex.mytelenor.genesys.event.DeleteContactConfirmClickEvent
import com.talrimex.mytelenor.genesys.event.EditContactCancelClickEvent
import com.talrimex.mytelenor.genesys.event.EditContactDeleteClickEvent
import com.talrimex.mytelenor.genesys.event.EditContactSaveClickEvent
import com.talrimex.mytelenor.genesys.extension.disable
import com.talrimex.mytelenor.genesys.extension.enable
import com.talrimex.mytelenor.genesys.extension.getDrawable
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.hideSoftInput
import com.talrimex.mytelenor.genesys.extension.toEditable
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.settings.SettingsFragment
import com.talrimex.mytelenor.genesys.view.fragment.settings.adapter.AvatarRecyclerViewAdapter
import com.talrimex.mytelenor.genesys.viewmodel.SettingsViewModel

/**
 * Works only inside a FragmentActivity that holds a SettingsFragment tagged with its simple class
 * name, because the view model and LiveData owner both come from that fragment.
 */
@Deprecated("AddNewContactDialog deprecated")
class AddNewContactDialog @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * RelativeLayout.
     */
    val viewBinding = DialogAddNewContactBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private lateinit var viewModel: SettingsViewModel
    /**
     * Null in add mode; in edit mode it supplies the id for createContact and the avatar to
     * preselect.
     */
    private var contact: Contact? = null
    /**
     * Kept as a field so the bus subscribers can dismiss the dialog that the delete click opened.
     */
    private var confirmationDialog: AlertDialog? = null

    /**
     * Returns null when no fragment has the tag, and onAttachedToWindow then skips all setup; the
     * !! throws if the context is not a FragmentActivity.
     */
    private fun getParentFragment(): Fragment? {
        val activity = context as FragmentActivity?
        return activity!!.supportFragmentManager.findFragmentByTag(SettingsFragment::class.java.simpleName)
    }

    /**
     * Tells validateForSaveButton which input triggered it; only PHONE_NUMBER can hide the soft
     * keyboard.
     */
    private enum class EditedContactProperty {
        NAME, PHONE_NUMBER, AVATAR
    }

    /**
     * Assigned in initObservers and kept, because removeObserver in onDetachedFromWindow needs the
     * same instances.
     */
    private lateinit var selectedAvatarObserver: Observer<Avatar?>
    private lateinit var avatarListObserver: Observer<List<Avatar>?>

    /**
     * Background and enabled state are always changed together, so a disabled button never shows
     * the active style.
     */
    private fun disableSaveButton() {
        val button = viewBinding.saveButton
        button?.background = getDrawable(R.drawable.background_inactive_button_rounded)
        button?.disable()
    }

    private fun enableSaveButton() {
        val button = viewBinding.saveButton
        button?.background = getDrawable(R.drawable.background_button_navy_primary)
        button?.enable()
    }

    /**
     * Save starts enabled because the fields are filled from an existing contact.
     */
    private fun setupForEdit(model: AddNewContactDialogModel) {
        contact = model.selectedContact
        enableSaveButton()

        viewBinding.deleteButton?.visible()
        viewBinding.cancelButton?.gone()

        // If the contact has no name, the method returns here, leaving delete, save and both
        // fields without listeners. The text is set before any watcher is added, so filling the
        // fields does not run validation, which needs the view model assigned only on attach.
        viewBinding.nameEditText?.setText(contact?.name?.toEditable() ?: return)
        // Drops the first three characters, matching the three-character prefix createContact
        // adds; for example "+36201234567" shows as "201234567" and saves back unchanged.
        viewBinding.phoneNumberEditText?.setText(contact?.msisdn?.substring(3))

        // The delete click only opens a confirmation; the real delete is posted from
        // onDeleteContactConfirmed.
        viewBinding.deleteButton?.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            val dialog = SimpleYtelConfirmationDialog(context)
            confirmationDialog = builder.setView(dialog.bind(SimpleYtelConfirmationDialogModel("Kapcsolat törlése", "Biztosan törlöd ${contact?.name}-t a kapcsolataid közül?"))).create()
            // A transparent window background means only the custom view draws one.
            confirmationDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            confirmationDialog?.show()
        }

        // Edit-mode save logs an analytics event, and its save event carries false, where add mode
        // sends true.
        viewBinding.saveButton?.setOnClickListener {
            AnalyticsManager.logSettingsEvent(SettingsEvent(AnalyticsEventAction.SAVE_ACTION.value, SettingsEventLabel.TOPUPCONTACT_LABEL.value))
            CoreDependencyFactory.bus.post(EditContactSaveClickEvent(createContact(), false))
        }

        viewBinding.nameEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Caps the name at 15 characters. The delete fires this watcher again, and that
                // second pass sees length 15 and only validates.
                if (s.length > 15)
                    s.delete(15, s.length)
                validateForSaveButton(false, EditedContactProperty.NAME)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        viewBinding.phoneNumberEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Any phone edit hides the error; handleError true lets validation show it again
                // if the number is still invalid.
                viewBinding.errorMessage?.gone()
                validateForSaveButton(true, EditedContactProperty.PHONE_NUMBER)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Save starts disabled since the fields are empty; this mode also shows cancel instead of
     * delete.
     */
    private fun setupForAddNew() {
        contact = null
        disableSaveButton()
        viewBinding.deleteButton?.gone()
        viewBinding.cancelButton?.visible()
        viewBinding.cancelButton?.setOnClickListener {
            CoreDependencyFactory.bus.post(EditContactCancelClickEvent())
        }

        viewBinding.saveButton?.setOnClickListener {
            CoreDependencyFactory.bus.post(EditContactSaveClickEvent(createContact(), true))
        }

        viewBinding.nameEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length > 15)
                    s.delete(15, s.length)
                validateForSaveButton(false, EditedContactProperty.NAME)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        viewBinding.phoneNumberEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewBinding.errorMessage?.gone()
                validateForSaveButton(true, EditedContactProperty.PHONE_NUMBER)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Save is enabled only when an avatar is selected, the name is not empty and the phone is
     * valid.
     */
    private fun validateForSaveButton(handleError: Boolean, property: EditedContactProperty) {
        val emptyAvatar = viewModel.selectedAvatarLiveData.value == null
        val emptyName = viewBinding.nameEditText.text.isNullOrEmpty()
        var invalidPhone = viewBinding.phoneNumberEditText.text.isNullOrEmpty()

        // the number needs at least 9 digits and one of the allowed prefixes
        if (!invalidPhone) {
            // For example "301234567" has nine digits and the prefix "30", so it passes; "3012" is
            // too short.
            val allowedPrefixes = arrayListOf("20", "30", "31", "70")
            invalidPhone = viewBinding.phoneNumberEditText.text?.length ?: 0 < 9 || viewBinding.phoneNumberEditText.text?.toString()?.substring(0, 2) !in allowedPrefixes
            if (!invalidPhone && property == EditedContactProperty.PHONE_NUMBER)
                // Hides the keyboard once a phone edit makes the number valid, not on name or
                // avatar changes.
                viewBinding.phoneNumberEditText.hideSoftInput()
        }

        // The error only appears on phone-triggered calls, so typing a name never shows the phone
        // error.
        if (invalidPhone && handleError)
            viewBinding.errorMessage.visible()

        if (emptyAvatar || emptyName || invalidPhone) {
            disableSaveButton()
        } else {
            enableSaveButton()
        }
    }

    /**
     * Uses id 0 when adding. The avatar falls back to an empty string when nothing is selected,
     * though validation keeps save disabled then.
     */
    private fun createContact(): Contact {
        return Contact(
            contact?.id ?: 0,
            viewBinding.nameEditText.text.toString(),
            "+36" + viewBinding.phoneNumberEditText.text,
            viewModel.selectedAvatarLiveData.value?.id ?: ""
        )
    }

    /**
     * Returns this so the caller can pass the bound view straight to a dialog builder.
     */
    fun bind(model: AddNewContactDialogModel): AddNewContactDialog {
        viewBinding.avatarSelectorLabel?.text = DependencyFactory.localisationManager.getText(R.string.loc_settings_addcontact_avatars_title)
        viewBinding.nameLabel?.text = DependencyFactory.localisationManager.getText(R.string.loc_settings_addcontact_name_title)
        viewBinding.errorMessage?.text = DependencyFactory.localisationManager.getText(R.string.loc_settings_add_contact_error)
        // Limits typed phone input to the digits 0–9, so validation only sees digit strings.
        viewBinding.phoneNumberEditText?.keyListener = DigitsKeyListener.getInstance("0123456789")

        if (model.selectedContact != null) // edit mode
            setupForEdit(model)
        else
            setupForAddNew()

        return this
    }

    /**
     * Must run before the observe calls in onAttachedToWindow, since both observers are lateinit.
     */
    fun initObservers() {
        // On each new selection, rebuilds the adapter with the selected avatar flagged, then
        // revalidates because save also depends on having an avatar.
        selectedAvatarObserver = Observer<Avatar?> { avatar ->
            if (avatar != null) {
                viewModel.avatarListLiveData.value?.map {
                    AvatarItemModel(it, it.id == viewModel.selectedAvatarLiveData.value?.id)
                }.also {
                    viewBinding.avatarsRecyclerView.adapter = AvatarRecyclerViewAdapter(it?.toMutableList())
                }.also {
                    validateForSaveButton(false, EditedContactProperty.AVATAR)
                }
            }
        }

        // Flags and selects the avatar whose url or id equals the contact's avatar; selecting it
        // fires selectedAvatarObserver, which rebuilds the list again.
        avatarListObserver = Observer<List<Avatar>?> { list ->
            if (list != null) {
                list.map {
                    AvatarItemModel(it, it.url == contact?.avatar || it.id == contact?.avatar)
                }.also {
                    viewBinding.avatarsRecyclerView.adapter = AvatarRecyclerViewAdapter(it.toMutableList())
                }.also {
                    list.forEach { avatar ->
                        if (avatar.url == contact?.avatar || avatar.id == contact?.avatar)
                            viewModel.avatarSelected(avatar)
                    }
                }

                // In add mode the contact is null, so nothing matched and the first avatar is
                // selected; an empty list leaves no selection.
                if (viewModel.selectedAvatarLiveData.value == null && list.isNotEmpty()) {
                    viewModel.avatarSelected(list[0])
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parentFragment = getParentFragment()
        if (parentFragment != null) {
            viewModel = ViewModelProviders.of(parentFragment).get(SettingsViewModel::class.java)
            initObservers()
            // Clears any selection left in the shared view model before observing, so preselection
            // in avatarListObserver starts from null.
            viewModel.avatarSelected(null)
            viewModel.selectedAvatarLiveData.observe(parentFragment, selectedAvatarObserver)
            viewModel.avatarListLiveData.observe(parentFragment, avatarListObserver)
            // Registered only when the fragment was found, matching the subscriptions that need
            // the confirmation dialog.
            CoreDependencyFactory.bus.register(this)
        }
    }

    @Subscribe
    fun onDeleteContactCancelled(event: DeleteContactCancelClickEvent) {
        confirmationDialog?.dismiss()
    }

    @Subscribe
    fun onDeleteContactConfirmed(event: DeleteContactConfirmClickEvent) {
        confirmationDialog?.dismiss()
        contact?.let {
            CoreDependencyFactory.bus.post(EditContactDeleteClickEvent(it.id))
        }
    }

    override fun onDetachedFromWindow() {
        // Undoes the attach setup so the observers and bus subscription do not outlive the view.
        viewModel.avatarListLiveData.removeObserver(avatarListObserver)
        viewModel.selectedAvatarLiveData.removeObserver(selectedAvatarObserver)
        CoreDependencyFactory.bus.unregister(this)
        super.onDetachedFromWindow()
    }

}
