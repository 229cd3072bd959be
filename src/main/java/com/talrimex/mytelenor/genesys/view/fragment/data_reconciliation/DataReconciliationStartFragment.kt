/*
 * Shows the first screen of data reconciliation from the shared DataReconciliationViewModel: the
 * phone number, the date interval and one of three layouts. onViewCreated checks whether the
 * current time falls inside the interval. Inside it, two buttons call authorize and
 * start-for-other on the prepaid host activity. Outside it, a period error and a single
 * start-for-other button are shown. When a top-up is needed and the interval holds, setupForTopup
 * then replaces that layout with a balance error and a button that relaunches MainActivity for
 * top-up.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.manager.PackageConfig
import com.talrimex.mytelenor.genesys.base.manager.YettelPackageManager
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid.DataReconciliationPostpaidErrorActivity
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.prepaid.DataReconciliationPrepaidActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.toDate
import com.talrimex.mytelenor.genesys.core.extension.toSimpleDateWithDots
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationFaceliftedTopupKey
import com.talrimex.mytelenor.genesys.extension.getIsoCountryCode
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationStartBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationViewModel
import java.util.Calendar
import java.util.Date

class DataReconciliationStartFragment : BaseViewBinderFragment<FragmentDataReconciliationStartBinding>() {
    private lateinit var viewModel: DataReconciliationViewModel
    /**
     * Starts as true and is only reassigned when a lifecycle exists. With a null lifecycle, the
     * top-up check at the end depends on needTopup alone.
     */
    private var validDataReconciliationInterval = true

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_data_reconciliation_start
    }

    /**
     * Neither this nor handleServerError changes the layout. Both only end the loading state that
     * the start button enters in the out-of-period branch.
     */
    fun handleResponse() {
        binding?.buttonDataReconciliationStart?.finishLoading {}
    }

    fun handleServerError() {
        binding?.buttonDataReconciliationStart?.finishLoading {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity gives the same view model instance the host activity holds, so
        // lifecycle and needTopup are shared. This must run before onViewCreated reads them.
        viewModel = ViewModelProvider(requireActivity())
            .get(DataReconciliationViewModel::class.java)
    }

    private fun setupForTopup() {
        binding?.userHint1.gone()
        binding?.userHint2.gone()
        binding?.userHintError?.setHintText(getString(R.string.loc_reconciliation_start_balance_error), null)
        binding?.userHintError.visible()
        binding?.buttonDataReconciliationStartForSomebody.gone()
        binding?.buttonDataReconciliationStart?.setLoadingButtonLabel(InitializeLocalizationFaceliftedTopupKey.TOPUP_BUTTON_TEXT.localized())
        // Loads the main-app intent filter config before launching MainActivity with the
        // ACTION_TOPUP flag. Finishing the current activity removes it from the back stack.
        binding?.buttonDataReconciliationStart?.setOnClickListener {
            activity?.run {
                YettelPackageManager().loadIntentFilterConfig(
                    applicationContext,
                    PackageConfig.SelfCareAppMainFilter(true, applicationContext.packageName)
                )
                val intent: Intent = Intent(this, MainActivity::class.java)
                    .putExtra(BundleKey.ACTION_TOPUP.value, true)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden by default. Only the in-interval branch makes it visible again.
        binding?.buttonDataReconciliationStartForSomebody.gone()
        setTitle(DependencyFactory.localisationManager.getText(getString(R.string.loc_reconciliation_start_title)))
        setToolbarBackground(null)

        this.viewModel.dataReconciliationLifecycle?.let {
            // The +36 country code is prepended to the ctn, so ctn "301234567" becomes
            // "+36301234567". That string is then formatted for the activity's ISO country code.
            val isdnNumber: String = "+36" + it.ctn

            binding?.userPhoneNumberValue?.let {
                it.text = PhoneNumberUtils.formatNumber(isdnNumber, activity?.getIsoCountryCode())
            }

            // dataReconciliationInterval
            val beginningDate: Date = it.beginningDate.toDate()
            val dueDate: Date = it.dueDate.toDate()
            val beginnigTxt: String = beginningDate.toSimpleDateWithDots()
            val dueDateTxt: String = dueDate.toSimpleDateWithDots()

            binding?.dataReconciliationIntervalValue?.text = "$beginnigTxt - $dueDateTxt"

            // check if interval
            val now = Calendar.getInstance().time
            // Both comparisons are strict, so a time exactly equal to the beginning or due instant
            // counts as outside. For example, with a due date of 31 Mar 00:00, a time of 31 Mar
            // 10:00 is after it and the interval is invalid.
            validDataReconciliationInterval = (now.after(beginningDate) && now.before(dueDate))

            if (validDataReconciliationInterval) {
                // The screen name logged depends on needTopup, even though the top-up layout
                // itself is applied later.
                AnalyticsManager.logScreenViewEvent(
                    requireActivity(),
                    (if (viewModel.needTopup) ScreenName.RECONCILIATION_SHORT_OF_BALANCE else ScreenName.RECONCILIATION_START).value
                )

                binding?.userHintError.gone()
                binding?.userHint1.visible()
                binding?.userHint2.visible()
                binding?.buttonDataReconciliationStart?.setLoadingButtonLabel(DependencyFactory.localisationManager.getText(R.string.loc_reconciliation_start_btn))
                binding?.buttonDataReconciliationStart.visible()
                binding?.buttonDataReconciliationStartForSomebody.visible()

                // Only onClickEnabled acts; clicks on a disabled button are ignored. The safe cast
                // means nothing happens unless the host is DataReconciliationPrepaidActivity.
                binding?.buttonDataReconciliationStartForSomebody?.setOnclickListener(object :
                    YtelOnClickListener {
                    override fun onClickDisabled(view: View) {}
                    override fun onClickEnabled(view: View) {
                        (activity as? DataReconciliationPrepaidActivity)?.dataReconciliationStartForOther()
                    }
                })

                binding?.buttonDataReconciliationStart?.setOnClickListener {
                    (activity as? DataReconciliationPrepaidActivity)?.authorize()
                }

            } else {
                AnalyticsManager.logScreenViewEvent(
                    requireActivity(),
                    ScreenName.RECONCILIATION_NOT_IN_PERIOD.value
                )
                binding?.userHintError?.setHintText(getString(R.string.loc_reconciliation_start_period_error), null)
                binding?.userHintError.visible()
                binding?.userHint1.gone()
                binding?.userHint2.gone()
                binding?.buttonDataReconciliationStartForSomebody.gone()
                binding?.buttonDataReconciliationStart?.setLoadingButtonLabel(DependencyFactory.localisationManager.getText(R.string.loc_reconciliation_for_other_btn))
                // The button enters its loading state and then calls start-for-other on whichever
                // of the two host activity types matches. handleResponse or handleServerError ends
                // the loading state.
                binding?.buttonDataReconciliationStart?.setOnClickListener {
                    binding?.buttonDataReconciliationStart?.startLoading {
                        (activity as? DataReconciliationPrepaidActivity)?.dataReconciliationStartForOther()
                        (activity as? DataReconciliationPostpaidErrorActivity)?.dataReconciliationStartForOther()
                    }
                }
            }
        }

        // This runs after the branch above, so setupForTopup overrides the in-interval layout.
        // Because it requires a valid interval, the period error is never replaced by the balance
        // error.
        if (this.viewModel.needTopup && validDataReconciliationInterval) {
            setupForTopup()
        }
    }
}
