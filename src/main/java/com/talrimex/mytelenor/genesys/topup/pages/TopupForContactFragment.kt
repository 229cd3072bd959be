/*
 * Runs a screen for buying a top-up coupon for another phone number, picked from the contacts list
 * or typed in. The TopupViewModel supplies contacts, coupons and loading state through LiveData,
 * which the observers turn into view updates. Contact and coupon choices arrive as bus events: a
 * contact choice fills and locks the number field, and a coupon choice checks the number, stores
 * coupon and contact in the view model and opens a confirmation dialog. selectedContactName is
 * shared between these handlers and the contact list's highlight, and the bus is subscribed to
 * only while the fragment is resumed.
 */
package com.talrimex.mytelenor.genesys.topup.pages

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.TopUpEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.customview.TopupForContactConfirmationDialog
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ContactItemModel
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.Contact
import com.talrimex.mytelenor.genesys.core.model.TopupContact
import com.talrimex.mytelenor.genesys.core.model.TopupCoupon
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupForContactBinding
import com.talrimex.mytelenor.genesys.event.ContactSelectedEvent
import com.talrimex.mytelenor.genesys.event.CouponSelectedForContactEvent
import com.talrimex.mytelenor.genesys.extension.hideSoftInput
import com.talrimex.mytelenor.genesys.extension.showSoftInput
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.viewmodel.TopupViewModel

@Deprecated("Not in use anymore")
class TopupForContactFragment : Fragment() {
    /**
     * Both lateinit fields are set in the lifecycle callbacks, viewModel in onCreate and binding
     * in onCreateView, so the handlers below must not run earlier.
     */
    private lateinit var viewModel: TopupViewModel
    private lateinit var binding: FragmentTopupForContactBinding

    private lateinit var topupCouponsObserver: Observer<List<TopupCoupon>>
    private lateinit var contactsWithAvatarObserver: Observer<List<Contact>>
    private lateinit var loadingObserver: Observer<LoadingStatus>

    /**
     * Name of the contact picked last, or null after the add-contact button clears it; it decides
     * which list row is highlighted and goes into the TopupContact sent to the view model.
     */
    private var selectedContactName: String? = null

    private fun initObservers() {
        topupCouponsObserver = Observer {}

        // An empty or null list leaves the placeholders and the previous adapter in place; only a
        // non-empty list replaces them.
        contactsWithAvatarObserver = Observer {
            if (!it.isNullOrEmpty()) {
                binding.contactsRecyclerView?.let { rv ->
                    rv.adapter = TopupContactsAdapter(
                        it.map { contact ->
                            ContactItemModel(
                                imageUrl = contact.avatar,
                                contact = contact,
                                isSelected = contact.name == selectedContactName
                            )
                        }
                    )
                }
                binding.contactsRecyclerView?.visible()
                binding.placeholder1?.gone()
                binding.placeholder2?.gone()
                binding.placeholder3?.gone()
            }
        }

        // SWIPED, like any status other than LARGE or SMALL, hides both loaders, but it is the one
        // status that leaves the pull-to-refresh spinner running.
        loadingObserver = Observer { loadingStatus ->
            when (loadingStatus) {
                LoadingStatus.LARGE -> {
                    binding.largeLoader.visible()
                    binding.smallLoader.gone()
                }

                LoadingStatus.SMALL -> {
                    binding.largeLoader.gone()
                    binding.smallLoader.visible()
                }

                else -> {
                    binding.largeLoader.gone()
                    binding.smallLoader.gone()
                }
            }

            if (loadingStatus != LoadingStatus.SWIPED) {
                binding.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * The fragment, not its view, is the lifecycle owner; LiveData delivers only once the fragment
     * is started, which is after onCreateView has set binding.
     */
    private fun observe() {
        viewModel.topupCouponsLiveData.observe(this, topupCouponsObserver)
        viewModel.contactsWithAvatarLiveData.observe(this, contactsWithAvatarObserver)
        viewModel.loadingLiveData.observe(this, loadingObserver)
    }

    /**
     * Here the row is highlighted by equality with the event's contact, while the LiveData
     * observer matches by name against selectedContactName.
     */
    @Subscribe
    fun onContactSelected(event: ContactSelectedEvent) {
        binding.contactsRecyclerView?.adapter = TopupContactsAdapter(
            viewModel.contactsWithAvatarLiveData.value?.map {
                ContactItemModel(
                    imageUrl = it.avatar,
                    contact = it,
                    isSelected = it == event.contact
                )
            }
        )
        // The input field holds the number without the +36 country prefix
        binding.phoneNumberEditText?.setText(event.contact.msisdn.replace("+36", ""))
        // Locking the field means a coupon choice uses the contact's number until the pencil icon
        // or the add-contact button unlocks it.
        binding.phoneNumberEditText?.isEnabled = false
        binding.pencilIcon?.gone()
        binding.phoneNumberErrorText?.invisible()
        selectedContactName = event.contact.name
    }

    /**
     * Only a 9-digit local part counts as valid; for example "+36301234567" is shown as
     * "301234567", passes, and is sent back as "+36301234567". Any other length only shows the
     * localised error text.
     */
    @Subscribe
    fun onCouponSelectedForContact(event: CouponSelectedForContactEvent) {
        if (binding.phoneNumberEditText?.text?.length == 9) {
            AnalyticsManager.logTopUpEvent(
                TopUpEvent(
                    eventAction = AnalyticsEventAction.START_ACTION_OTHER.value,
                    category = event.coupon.amount.toString()
                )
            )
            binding.phoneNumberErrorText?.invisible()
            val phone = "+36" + binding.phoneNumberEditText?.text
            viewModel.setSelectedCoupon(event.coupon)
            // Coupon and contact are stored in the view model first, because the dialog is bound
            // to this fragment as its ViewModelStoreOwner and so reads the same TopupViewModel
            // instance.
            viewModel.setSelectedContact(TopupContact(selectedContactName, phone))
            context?.let {
                TopupForContactConfirmationDialog(it).apply {
                    bind(viewModelStoreOwner = this@TopupForContactFragment)
                    show()
                }
            }
        } else {
            binding.phoneNumberErrorText?.visible()
            binding.phoneNumberErrorText?.text =
                DependencyFactory.localisationManager.getText(R.string.loc_topup_phone_number_error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initObservers must run before observe, because observe passes the lateinit observer
        // fields that initObservers sets.
        viewModel = ViewModelProvider(this)[TopupViewModel::class.java]
        initObservers()
        observe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_topup_for_contact,
            container,
            false
        )
        return binding.root
    }

    override fun onPause() {
        CoreDependencyFactory.bus.unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        CoreDependencyFactory.bus.register(this)
    }

    /**
     * Only the loading state is reset on a server error; no message is shown here.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        viewModel.changeLoadingStateForError()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts on the inflated views are filled in by the localisation manager, not taken from
        // the layout.
        DependencyFactory.localisationManager.setTexts(view as ViewGroup)

        // Restricts typing to the ten digits, so the "+36" prefix can only be added in code.
        binding.phoneNumberEditText?.keyListener =
            DigitsKeyListener.getInstance("0123456789")
        // The Done action only hides the keyboard and consumes the event; any other action returns
        // false and gets default handling.
        binding.phoneNumberEditText?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v?.hideSoftInput()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.pencilIcon?.setOnClickListener {
            binding.phoneNumberEditText?.isEnabled = true
            binding.phoneNumberEditText?.requestFocus()
            binding.phoneNumberEditText?.showSoftInput()
        }
        // Resets to manual entry: the list is rebuilt with no row selected and the field is
        // cleared, unlocked and focused for typing.
        binding.topupAddContactButton?.setOnClickListener {
            binding.contactsRecyclerView?.adapter = TopupContactsAdapter(
                viewModel.contactsWithAvatarLiveData.value?.map {
                    ContactItemModel(imageUrl = it.avatar, contact = it, isSelected = false)
                }
            )
            selectedContactName = null
            binding.phoneNumberEditText?.setText("")
            binding.phoneNumberEditText?.isEnabled = true
            binding.pencilIcon?.visible()
            binding.phoneNumberEditText?.requestFocus()
            binding.phoneNumberEditText?.showSoftInput()
        }

        binding.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.swipedToRefresh()
        }

        // All three loads start each time the view is created, after the listeners are attached;
        // their results reach the observers registered in onCreate.
        viewModel.getAvatarList()
        viewModel.getContacts()
        viewModel.getTopupCoupons()
    }
}
