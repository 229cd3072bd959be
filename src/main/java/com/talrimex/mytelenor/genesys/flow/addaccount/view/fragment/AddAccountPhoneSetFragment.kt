/*
 * Fragment for the first step of adding an account: it shows a Compose phone entry screen and
 * drives the host activity's shared toolbar and action button. Each input change from the screen
 * is checked for length and copied, formatted and without spaces, onto the activity-scoped view
 * model. The button starts disabled, is enabled only for nine-character input, and navigates to
 * the ownership selector with a back stack entry. onCreate must cache the activity before
 * onViewCreated touches it.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.addaccount.controller.activity.AddAccountActivity
import com.talrimex.mytelenor.genesys.flow.addaccount.view.compose.addaccountphoneset.AddAccountPhoneSetScreen
import com.talrimex.mytelenor.genesys.flow.addaccount.viewmodel.AddAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddAccountPhoneSetFragment : Hilt_AddAccountPhoneSetFragment<AddAccountViewModel>() {

    /**
     * Set in onCreate; the cast there throws if the host is not AddAccountActivity.
     */
    private lateinit var parentActivity: AddAccountActivity
    /**
     * Scoped to the activity, so the stored number stays available to the following fragments.
     */
    private val addAccountViewModel: AddAccountViewModel by activityViewModels()


    private fun validatePhoneNumber(phoneNumber: String) {
        // Only a number of exactly nine characters enables the action button
        val isValid =
            (phoneNumber.length == 9)
        parentActivity.actionButton.isEnabled = isValid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = requireActivity() as AddAccountActivity


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity.getToolbar().title = getLocalizedString(R.string.loc_addsubscriber_step1_title)
        setupActionButton()
    }

    private fun setupActionButton(){
        // Disabled until the screen reports input that passes validatePhoneNumber.
        parentActivity.actionButton.isEnabled = false
        parentActivity.actionButton.setOnClickListener {
            parentActivity.navigateTo(
                AddAccountOwnershipSelectorFragment::class.java,
                addToBackStack = true
            )
        }
    }

    override fun onViewModelCreated() {

    }

    override fun setup(view: View, savedInstanceState: Bundle?) {
    }

    override fun getScreeName(): String = ScreenName.ADD_CTN_START.value


    override fun getModelClass(): Class<AddAccountViewModel> = AddAccountViewModel::class.java

    @Composable
    override fun ContentView(darkTheme:Boolean) {
        YettelTheme(darkTheme = darkTheme) {
            AddAccountPhoneSetScreen {
                validatePhoneNumber(it)
                // Validation above sees the raw input, while the stored value is formatted and
                // then stripped of spaces.
                addAccountViewModel.phoneNumber = it.phoneNumberFormat().replace(" ", "")
            }
        }
    }

}
