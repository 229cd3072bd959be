/*
 * Shows the final review step of the insurance purchase and sends the purchase request. It reads
 * the selected package from an InsuranceCreateViewModel that is scoped to the hosting activity, so
 * it sees what the earlier steps chose. After the view is created it fills in the package details,
 * the start date and the account email, and hides the host activity's button. The action button
 * shows a loader, calls createInsurance, dismisses the loader in the callback, and then asks the
 * activity for a success or error dialog.
 */
package com.talrimex.mytelenor.genesys.view.fragment.insurance.create

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.insurance.create.InsuranceCreateActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.FragmentInsuranceCreateSummaryBinding
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import com.talrimex.mytelenor.genesys.viewmodel.InsuranceCreateViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InsuranceCreateSummaryFragment : BaseViewBinderFragment<FragmentInsuranceCreateSummaryBinding>() {

    /**
     * Obtained from the activity's ViewModelProvider in onCreate, so it is the same instance the
     * other creation steps use.
     */
    private lateinit var viewModel: InsuranceCreateViewModel
    override fun getScreeName() = ScreenName.INSURANCE_OFFER_SUMMARY.value

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_insurance_create_summary
    }

    private lateinit var parentActivity : InsuranceCreateActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws a ClassCastException if this fragment is attached to any other activity
        // type.
        this.parentActivity = (context as InsuranceCreateActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(InsuranceCreateViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_insurance_summary_title))
        setToolbarBackground(true)

        setupActionButton()
        setupInsuranceDetailView()

        parentActivity.hideButton()

        // The email is filled in from the callback, so it can arrive after the view is shown; a
        // null response leaves the field unchanged.
        AccountManager.getAccount(false) { accountResponse ->
                accountResponse?.let {
                    // binding is read inside the callback, so if the view is already destroyed the
                    // assignment does nothing.
                    binding?.labelValueViewAccount?.value = it.account.email
                }
        }
    }

    private fun setupActionButton() {
        binding?.let {
            it.telenorButtonInsuranceCreateAction.setOnClickListener {
                // The loader is shown before the request so it covers the wait; the callback below
                // looks it up and dismisses it.
                parentActivity.showDialogFragment(LoaderFragment())

                viewModel.createInsurance {
                    // Hide the loader before showing the purchase result
                    val loaderFragment = parentActivity.navigationManager.getDialogFragment(LoaderFragment::class.java)

                    // dismissAllowingStateLoss lets the dismissal happen even if the callback runs
                    // after the activity has saved its state.
                    loaderFragment?.dismissAllowingStateLoss()

                    // The callback's Boolean selects the result dialog: true gives the success
                    // dialog and false gives the error dialog.
                    if (it) {
                        parentActivity.showInsurancePurchaseSuccessDialog()
                    } else {
                        parentActivity.showInsurancePurchaseErrorDialog()
                    }
                }
            }
        }
    }

    private fun setupInsuranceDetailView() {
        binding?.insuranceDetailView?.insurancePackage = viewModel.selectedInsurancePackage

        // The start date is today's date, formatted as year.month.day with a trailing dot in the
        // default locale.
        val startDate = SimpleDateFormat("yyyy.MM.dd.", Locale.getDefault()).format(Date())
        binding?.labelValueViewStartDate?.value = startDate
        // Every step is null-safe, so with no selected package or owner this field is set to null.
        binding?.labelValueViewCtn?.value = viewModel.selectedInsurancePackage?.owner?.subscriptionId
        binding?.labelValueViewMonthlyFee?.value = viewModel.selectedInsurancePackage?.monthlyFee

        binding?.labelValueViewOwnShare?.value = viewModel.selectedInsurancePackage?.ownShare
    }
}
