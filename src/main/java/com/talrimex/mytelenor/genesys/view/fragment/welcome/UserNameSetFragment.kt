/*
 * Shows a full-screen user-name entry screen whose primary button works only while the text field
 * holds non-blank text, and exposes the entered text so a caller can read it.
 */
package com.talrimex.mytelenor.genesys.view.fragment.welcome

import android.os.Bundle
import android.view.View


import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.DialogUsernameSetFullscreenBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment

class UserNameSetFragment : BaseFragment<DialogUsernameSetFullscreenBinding>() {

    override fun getContentViewLayout(): Int = R.layout.dialog_username_set_fullscreen

    /**
     * Returns null while binding is null, as well as when the field itself yields no value.
     */
    fun getUserName(): String? = binding?.editTextUserNameSet?.getTextValue()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts disabled, so the button stays off until the validator first sees non-blank text.
        binding?.buttonUserNameSetPrimary?.isEnabled = false

        // The primary button is only enabled while a non-blank user name is entered
        binding?.editTextUserNameSet?.setInputValidator { text ->
            binding?.buttonUserNameSetPrimary?.isEnabled = !text.isNullOrBlank()
        }
    }
}
