/*
 * Builds the top-up start screen, with a localized title, a card for topping up the user's own
 * number, a card for topping up a contact, a tip section that depends on the prepaid or postpaid
 * profile, and an in-app content block. onCreate gets the view model first, and onViewCreated then
 * fills each section in a fixed order. The own-number card is filled only once the account
 * lookup's callback returns the selected subscription's number. Tapping that card stores the
 * "+"-prefixed number in ContactManager and starts TopupActivity for a result, passing the view
 * model's selected-contact details. Tapping the contact card opens the contact picker activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.AppConstant.REQUEST_CODE_TOP_UP
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.exponea.model.ExponeaInAppContentBlock
import com.talrimex.mytelenor.genesys.controller.topup.TopupActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationTopupKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.view.InAppContentBlockView
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.TopupViewModel

class TopupFragment : BaseViewBinderFragment<FragmentTopupBinding>() {

    private lateinit var viewModel: TopupViewModel

    override fun getContentViewLayout() = R.layout.fragment_topup

    override fun getScreeName(): String {
        return ScreenName.TOPUP_START_NEW.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads getTitle, and before any navigation, which
        // reads selectedContact; the provider scopes the view model to this fragment.
        viewModel = ViewModelProvider(this).get(TopupViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(viewModel.getTitle())
        setToolbarBackground(true)
        setupMainTitle()
        setupTopupForMyselfCard()
        setupTopUpForOtherCard()
        setupInfoSection()
        setupContentBlock()
    }

    private fun setupContentBlock() {
        binding?.topUpInAppContentBlock?.setupContentBlock(ExponeaInAppContentBlock.TOP_UP_CONTENT_BLOCK)
    }

    private fun setupInfoSection() {
        val profileType: String? = CoreDependencyFactory.yettelPreferences.getUserProfileType()
        var tipMessage: String = InitializeLocalizationTopupKey.MAIN_PAGE_POSTPAID_TIP1.localized()
        if (profileType == ProfileType.PREPAID.value) {
            tipMessage = InitializeLocalizationTopupKey.MAIN_PAGE_PREPAID_TIP.localized()
        }

        // If the fragment is not attached, context is null and nothing in this section is set.
        context?.let { context ->
            binding?.apply {
                imageInfoSectionIcon.setColorFilter(ContextCompat.getColor(context, R.color.textActiveColor))
                textViewInfoSectionDescription.text = tipMessage
                if (profileType == ProfileType.POSTPAID.value) {
                    textViewInfoSectionDescription2.visible()
                    textViewInfoSectionDescription2.text = InitializeLocalizationTopupKey.MAIN_PAGE_POSTPAID_TIP2.localized()
                } else {
                    textViewInfoSectionDescription2.gone()
                }
            }
        }
    }

    private fun setupMainTitle() {
        binding?.textViewTitle?.text = InitializeLocalizationTopupKey.MAIN_PAGE_SELECT_WHO_TO_TOPUP_TEXT.localized()
    }

    private fun setupTopUpForOtherCard() {
        binding?.apply {
            context?.let { context ->
                imageTopupForOtherCardIcon.setColorFilter(ContextCompat.getColor(context, R.color.textActiveColor))
                textViewTopupForOtherCardTitle.text = InitializeLocalizationTopupKey.MAIN_PAGE_FOR_CONTACT_TEXT.localized()

                cardTopupForOther.setOnClickListener {
                    startActivity(Intent(activity, TopupChooseContactActivity::class.java))
                }
            }
        }
    }

    private fun setupTopupForMyselfCard() {
        binding?.apply {
            context?.let { context ->
                AccountManager.getAccount { response ->
                    val msisdn = response?.account?.selectedSubscription?.msisdn
                    imageTopupForMyselfCardIcon.setColorFilter(ContextCompat.getColor(context, R.color.textActiveColor))
                    textViewTopupForMyselfCardTitle.text = InitializeLocalizationTopupKey.MAIN_PAGE_FOR_MYSELF_TEXT.localized()
                    // For example, a msisdn of "123456" is formatted from "+123456". A null msisdn
                    // or a null response sets the subtitle text to null.
                    textViewTopupForMyselfCardSubtitle.text = msisdn?.let { ("+" + it).phoneNumberFormat() }
                    textViewTopupForMyselfCardSubtitle.setTextColor(ContextCompat.getColor(context, R.color.colorGrey500))

                    cardTopupForMyself.setOnClickListener {
                        // Without a number, the tap is ignored rather than opening the top-up
                        // flow.
                        if (msisdn == null) return@setOnClickListener
                        ContactManager.selectedContactMsisdn = "+" + msisdn
                        // The non-null assertion holds only because the value was assigned on the
                        // line above.
                        navigateToTopUpMyselfFlow(ContactManager.selectedContactMsisdn!!)
                    }
                }
            }
        }
    }

    private fun navigateToTopUpMyselfFlow(phoneNumber: String) {
        Intent(activity, TopupActivity::class.java).also {
            it.putExtra("msisdn", phoneNumber)
            // When the view model has no selected contact, these three extras are put with null
            // values.
            it.putExtra("contact_id", viewModel.selectedContact?.id)
            it.putExtra("contact_name", viewModel.selectedContact?.name)
            it.putExtra("contact_avatar", viewModel.selectedContact?.avatar)

            // REQUEST_CODE_TOP_UP marks this launch in any result handling.
            startActivityForResult(it, REQUEST_CODE_TOP_UP)
        }
    }

}
