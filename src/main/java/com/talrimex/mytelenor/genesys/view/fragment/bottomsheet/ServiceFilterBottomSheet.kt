/*
 * Shows a full-height bottom sheet of checkable cards for narrowing a list of services by status,
 * category, single or renewable type, and usage period. The filter state lives in the
 * ServicesViewModel of the parent fragment. setup seeds the cards from it, and every card change
 * writes straight back to it. Each change reruns the view model's filter to refresh the match
 * count on the action button. Only pressing that button logs the filter, publishes the filtered
 * list and the filter item list to their LiveData, and closes the sheet. onCreate must obtain the
 * view model before onViewCreated calls setup, because every filter property reads through it.
 */
package com.talrimex.mytelenor.genesys.view.fragment.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.ServiceEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.core.model.ServiceFilterItem
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceCategoryFilterType
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.UsagePeriod
import com.talrimex.mytelenor.genesys.databinding.FragmentBottomSheetServiceFilterBinding
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView
import com.talrimex.mytelenor.genesys.viewmodel.ServicesViewModel

/**
 * Must run in a MainActivity and be shown as a child of a fragment that provides
 * ServicesViewModel. Both are resolved in onCreate, and the cast or requireParentFragment throws
 * if either condition does not hold.
 */
class ServiceFilterBottomSheet : BottomSheetDialogFragment() {

    lateinit var parentActivity: MainActivity
    /**
     * Set only in onCreateView, so every view access uses safe calls and does nothing before
     * inflation.
     */
    var binding: FragmentBottomSheetServiceFilterBinding? = null
    lateinit var viewModel: ServicesViewModel

    // Filter state is read from and written through to the shared view model
    private var serviceStatus: ServiceStatus? = null
        get() = viewModel.filterState
        set(value) {
            field = value
            // The getter never reads the backing field; reads always come from
            // viewModel.filterState. Writing through here keeps the choice in the view model,
            // which outlives this sheet, so reopening the sheet shows the same status.
            viewModel.filterState = value
        }
    /**
     * The getter returns the view model's own list. The add and remove calls in the category
     * listeners therefore edit viewModel.filterCategories in place and never pass through this
     * setter.
     */
    private var categories: MutableList<ServiceCategory> = mutableListOf()
        get() = viewModel.filterCategories
        set(value) {
            field = value
            viewModel.filterCategories = value
        }
    private var serviceCategoryFilterType: ServiceCategoryFilterType? = null
        get() = viewModel.filterType
        set(value) {
            field = value
            viewModel.filterType = value
        }
    /**
     * Like categories, the usage period listeners mutate the list returned by the getter, which is
     * viewModel.filterUsagePeriodList itself.
     */
    private var usagePeriods: MutableList<UsagePeriod> = mutableListOf()
        get() = viewModel.filterUsagePeriodList
        set(value) {
            field = value
            viewModel.filterUsagePeriodList = value
        }

    /**
     * Reruns the view model's filter over the current state and shows the size of the returned
     * collection on the action button. For example, 7 matches gives the filter text, " (7  ", the
     * auxiliary text, then ")". With postValue set, it also publishes the result.
     */
    private fun filter(postValue: Boolean = false) {
        val count = viewModel.filter()
        val servicesFilterLabel = (DependencyFactory.localisationManager
            .getText(R.string.loc_filter_flack_filter_btn) +
                " (" +
                count.size + "  " +
                DependencyFactory.localisationManager
            .getText(R.string.loc_filter_btn_aux_text) + ")")
        binding?.buttonServiceFilterAction?.setText(servicesFilterLabel)
        if (postValue) {
            // Logged only on the final apply, using the view model's filterBuilder text. Toggling
            // cards while the sheet is open produces no analytics events.
            AnalyticsManager.logServiceEvent(
                ServiceEvent(
                    AnalyticsEventAction.FILTER_ACTION.value,
                    viewModel.filterBuilder.toString()
                )
            )
            // postValue hands the list to the main thread later, so observers receive it after the
            // click handler has already started dismissing the sheet.
            viewModel.filteredServicesLiveData.postValue(count)
            // Re-posts the current filter item list unchanged so its observers run again. If no
            // value was ever set, there is nothing to repost and this step is skipped.
            val filterList: MutableList<ServiceFilterItem>? = viewModel.filterListLiveData.value
            if (filterList != null) {
                viewModel.filterListLiveData.postValue(filterList)
            }
        }
    }

    private fun setup() {
        // The fixed count in this label is shown only until the filter call at the end of setup
        // replaces it with the real match count.
        val servicesFilterLabel = (DependencyFactory.localisationManager
            .getText(R.string.loc_filter_flack_filter_btn) +
                " (15 " + DependencyFactory.localisationManager
            .getText(R.string.loc_filter_btn_aux_text) + ")")
        binding?.buttonServiceFilterAction?.setText(servicesFilterLabel)
        // ALL means both status cards are selected, so each card is selected for its own value or
        // for ALL. A null status leaves both cards cleared.
        binding?.checkableCardViewServiceStatusActive?.isSelected =
            serviceStatus == ServiceStatus.CURRENT || serviceStatus == ServiceStatus.ALL
        binding?.checkableCardViewServiceStatusAvailable?.isSelected =
            serviceStatus == ServiceStatus.AVAILABLE || serviceStatus == ServiceStatus.ALL
        binding?.cardIconviewMobilnet?.isSelected =
            categories.contains(ServiceCategory.MOBILE_NET)
        binding?.cardIconviewEntertainment?.isSelected =
            categories.contains(ServiceCategory.ENTERTAINMENT)
        binding?.cardIconviewRoaming?.isSelected =
            categories.contains(ServiceCategory.ROAMING)
        binding?.cardIconviewVoice?.isSelected =
            categories.contains(ServiceCategory.VOICE_CALL)
        binding?.checkableCardViewServiceCategoryFilterPeriodDaily?.isSelected =
            usagePeriods.contains(UsagePeriod.DAILY)
        binding?.checkableCardViewServiceCategoryFilterPeriodWeekly?.isSelected =
            usagePeriods.contains(UsagePeriod.WEEKLY)
        binding?.checkableCardViewServiceCategoryFilterPeriodMonthly?.isSelected =
            usagePeriods.contains(UsagePeriod.MONTHLY)
        binding?.checkableCardViewServiceCategoryFilterPeriodOther?.isSelected =
            usagePeriods.contains(UsagePeriod.OTHER)
        // When no type is stored, the two type cards keep whatever selection the layout gave them
        // rather than being cleared.
        if (serviceCategoryFilterType != null) {
            binding?.checkableCardViewServiceCategoryFilterTypeSingle?.isSelected =
                serviceCategoryFilterType == ServiceCategoryFilterType.SINGLE ||
                        serviceCategoryFilterType == ServiceCategoryFilterType.ALL
            binding?.checkableCardViewServiceCategoryFilterTypeRenewable?.isSelected =
                serviceCategoryFilterType == ServiceCategoryFilterType.RENEWABLE ||
                        serviceCategoryFilterType == ServiceCategoryFilterType.ALL
        }
        binding?.checkableCardViewServiceStatusActive?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {

            override fun onCheckChanged(isChecked: Boolean) {
                // Combines this card with the other status card into one value. For example,
                // checking Active while Available is selected gives ALL; unchecking Active then
                // leaves AVAILABLE; unchecking both gives null. This depends on the other card's
                // isSelected reflecting its current state.
                serviceStatus = if (isChecked) {
                    if (binding?.checkableCardViewServiceStatusAvailable?.isSelected == true) ServiceStatus.ALL
                    else ServiceStatus.CURRENT
                } else {
                    if (binding?.checkableCardViewServiceStatusAvailable?.isSelected == true) ServiceStatus.AVAILABLE
                    else null
                }
                filter()
            }

        }
        binding?.checkableCardViewServiceStatusAvailable?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {

            override fun onCheckChanged(isChecked: Boolean) {
                // Mirrors the Active listener with the roles swapped, so both cards resolve to the
                // same status for the same pair of selections.
                serviceStatus = if (isChecked) {
                    if (binding?.checkableCardViewServiceStatusActive?.isSelected == true) ServiceStatus.ALL
                    else ServiceStatus.AVAILABLE
                } else {
                    if (binding?.checkableCardViewServiceStatusActive?.isSelected == true) ServiceStatus.CURRENT
                    else null
                }
                filter()
            }
        }
        binding?.cardIconviewMobilnet?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {

            override fun onCheckChanged(isChecked: Boolean) {
                // Edits the view model's category list in place through the getter. remove drops
                // only one matching entry.
                if (isChecked) categories.add(ServiceCategory.MOBILE_NET)
                else categories.remove(ServiceCategory.MOBILE_NET)
                filter()
            }
        }
        binding?.cardIconviewVoice?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {

            override fun onCheckChanged(isChecked: Boolean) {
                if (isChecked) categories.add(ServiceCategory.VOICE_CALL)
                else categories.remove(ServiceCategory.VOICE_CALL)
                filter()
            }
        }
        binding?.cardIconviewEntertainment?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {

            override fun onCheckChanged(isChecked: Boolean) {
                if (isChecked) categories.add(ServiceCategory.ENTERTAINMENT)
                else categories.remove(ServiceCategory.ENTERTAINMENT)
                filter()
            }
        }
        binding?.cardIconviewRoaming?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {

            override fun onCheckChanged(isChecked: Boolean) {
                if (isChecked) categories.add(ServiceCategory.ROAMING)
                else categories.remove(ServiceCategory.ROAMING)
                filter()
            }
        }
        binding?.checkableCardViewServiceCategoryFilterTypeSingle?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {

            override fun onCheckChanged(isChecked: Boolean) {
                // Follows the same pairing rule as the status cards. Single and Renewable both
                // selected becomes ALL, one of them alone becomes that type, and neither becomes
                // null.
                serviceCategoryFilterType = if (isChecked) {
                    if (binding?.checkableCardViewServiceCategoryFilterTypeRenewable?.isSelected == true) ServiceCategoryFilterType.ALL
                    else ServiceCategoryFilterType.SINGLE
                } else {
                    if (binding?.checkableCardViewServiceCategoryFilterTypeRenewable?.isSelected == true) ServiceCategoryFilterType.RENEWABLE
                    else null
                }
                filter()
            }
        }
        binding?.checkableCardViewServiceCategoryFilterTypeRenewable?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {

            override fun onCheckChanged(isChecked: Boolean) {
                serviceCategoryFilterType = if (isChecked) {
                    if (binding?.checkableCardViewServiceCategoryFilterTypeSingle?.isSelected == true) ServiceCategoryFilterType.ALL
                    else ServiceCategoryFilterType.RENEWABLE
                } else {
                    if (binding?.checkableCardViewServiceCategoryFilterTypeSingle?.isSelected == true) ServiceCategoryFilterType.SINGLE
                    else null
                }
                filter()
            }
        }
        binding?.checkableCardViewServiceCategoryFilterPeriodDaily?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {

            override fun onCheckChanged(isChecked: Boolean) {
                // Usage periods work like categories: the view model's list is edited in place,
                // and the filter reruns so the button count stays current.
                if (isChecked) usagePeriods.add(UsagePeriod.DAILY)
                else usagePeriods.remove(UsagePeriod.DAILY)
                filter()
            }
        }
        binding?.checkableCardViewServiceCategoryFilterPeriodWeekly?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {

            override fun onCheckChanged(isChecked: Boolean) {
                if (isChecked) usagePeriods.add(UsagePeriod.WEEKLY)
                else usagePeriods.remove(UsagePeriod.WEEKLY)
                filter()
            }
        }
        binding?.checkableCardViewServiceCategoryFilterPeriodMonthly?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {

            override fun onCheckChanged(isChecked: Boolean) {
                if (isChecked) usagePeriods.add(UsagePeriod.MONTHLY)
                else usagePeriods.remove(UsagePeriod.MONTHLY)
                filter()
            }
        }
        binding?.checkableCardViewServiceCategoryFilterPeriodOther?.onCheckChangeListener = object :
            YtelCheckableCardView.OnCheckChangeListener {

            override fun onCheckChanged(isChecked: Boolean) {
                if (isChecked) usagePeriods.add(UsagePeriod.OTHER)
                else usagePeriods.remove(UsagePeriod.OTHER)
                filter()
            }
        }
        // Publishes the result before dismissing. dismissAllowingStateLoss lets the sheet close
        // even if the host's state has already been saved.
        binding?.buttonServiceFilterAction?.setOnClickListener {
            filter(true)
            dismissAllowingStateLoss()
        }
        // Runs once with the restored state so the button shows the real match count instead of
        // the fixed number set at the top of setup.
        filter()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = activity as MainActivity
        // Scoped to the parent fragment, so this sheet shares the same ServicesViewModel instance,
        // and with it the filter state, with the fragment that shows it.
        viewModel = ViewModelProvider(
            requireParentFragment()
        ).get(ServicesViewModel::class.java)
        // Logs one screen view each time this fragment is created, including re-creation after a
        // configuration change.
        AnalyticsManager.logScreenViewEvent(requireActivity(), ScreenName.SERVICES_FILTER.value)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
            // Expansion is configured when the dialog is shown, after its content has been set, so
            // the design_bottom_sheet container can be found.
            setOnShowListener { setupFullHeight(it as BottomSheetDialog) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = run {
        // Inflated without attaching to the container, because the dialog adds the returned root
        // view itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_bottom_sheet_service_filter, container, false
        )
        binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // The non-null assertion below throws if the dialog has no view with this id.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        with(BottomSheetBehavior.from(bottomSheet!!)) {
            state = BottomSheetBehavior.STATE_EXPANDED

            // A zero peek height together with the callback below leaves the sheet no half-open
            // resting position. Dragging it down to collapsed or hidden closes it.
            peekHeight = 0
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // do nothing
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> {
                            // Calls dismiss on the fragment rather than on the dialog, so the
                            // fragment manager also removes this fragment.
                            this@ServiceFilterBottomSheet.dismiss()
                        }
                    }
                }
            })
        }
    }
}
