/*
 * Shows the start screen of the ownership clarification flow. It reads the phone number and
 * reconciliation data from a view model shared with the host activity and puts the number into the
 * bound views. When the start button is tapped, it launches OwnershipClarificationProgressActivity
 * with both values as extras. The view model is fetched in onCreate, so it is ready before
 * onViewCreated reads from it, and server error events arrive through an Otto subscriber method.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.ownership_clarification.OwnershipClarificationProgressActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationStartBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationViewModel

class OwnershipClarificationStartFragment : BaseFragment<FragmentOwnershipClarificationStartBinding>() {

    private val TAG: String = OwnershipClarificationStartFragment::class.java.simpleName

    private lateinit var viewModel: OwnershipClarificationViewModel

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_ownership_clarification_start
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to requireActivity() gives every fragment of the same host activity
        // one shared view model instance, so ctn and reconciliationData set elsewhere are visible
        // here; requireActivity throws if the fragment is not attached.
        viewModel = ViewModelProviders.of(requireActivity()).get(OwnershipClarificationViewModel::class.java)
        initObservers()
    }

    private fun observe() {

    }

    fun handleResponse() {

    }

    fun handleServerError(serverError: ServerError) {

    }

    private fun initObservers() {

    }

    private fun removeObservers() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        observe()
        setTitle("Tulajdonjog tisztázás")
        // binding is nullable here, so all view setup, including the click listener, is skipped
        // when it is null.
        binding?.let { binding ->
            binding.userHint1.setIcon(R.drawable.ic_done)
            binding.userHint2.setIcon(R.drawable.ic_done)
            binding.userPhoneNumberValue.setText(viewModel.ctn)
            binding.textViewOwnershipClarificationStartInfo.setText("Felhívjuk figyelmedet...")
            binding.buttonOwnershipClarificationStart.setOnClickListener{
                // activity is null once the fragment is detached, and then the tap does nothing.
                activity?.let { activity ->
                    activity.startActivity(
                        Intent(
                            activity,
                            OwnershipClarificationProgressActivity::class.java
                        ).apply {
                            // Both extras are read from the view model at click time, not when the
                            // view was built, so later changes to ctn or reconciliationData are
                            // passed on.
                            putExtra(BundleKey.EXTRA_NUMBER.value, viewModel.ctn)
                            putExtra(BundleKey.PARCELABLE.value, viewModel.reconciliationData)
                        })
                }
            }
        }
    }

    /**
     * Otto delivers ServerErrorEvent to this method only while this object is registered with a
     * bus.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {

    }

}
