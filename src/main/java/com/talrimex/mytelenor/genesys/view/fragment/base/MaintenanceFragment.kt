/*
 * Shows the maintenance screen, with a title, a description and a list filled from
 * MaintenanceViewModel, plus an environment selector. onViewCreated attaches an empty
 * FlackAdapter, then registers the observer, and only then calls loadConfig, so the first value
 * finds both the observer and the adapter. The view binding is nullable, and each step is skipped
 * when it is missing.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.recyclerview.SpaceItemDecoration
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.databinding.FragmentMaintenanceBinding
import com.talrimex.mytelenor.genesys.environment.EnvironmentConfigSelector
import com.talrimex.mytelenor.genesys.view.adapter.FlackAdapter
import com.talrimex.mytelenor.genesys.viewmodel.factory.MaintenanceViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MaintenanceFragment :
    Hilt_MaintenanceFragment<FragmentMaintenanceBinding>() {

    /**
     * Following object will be injected by Dagger and is responsible to setup Environment selector
     */
    @Inject
    lateinit var environmentConfigSelector: EnvironmentConfigSelector

    /**
     * Scoped to this fragment by ViewModelProvider(this), so the same instance survives
     * configuration changes.
     */
    lateinit var viewModel: MaintenanceViewModel

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_maintenance
    }

    override fun getScreeName(): String {
        return ScreenName.MAINTENANCE.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this)[MaintenanceViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupObservers()
        viewModel.loadConfig()
        setupEnvironmentSelector()
    }

    private fun setupEnvironmentSelector() {
        // Skipped when the binding or the included environment layout is null.
        binding?.layoutEnvironment?.let { env ->
            environmentConfigSelector.setup(env.root)
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and registered
        // again on the next onViewCreated.
        viewModel.liveDataMaintenance.observe(viewLifecycleOwner) { maintenance ->
            binding?.let {
                // A null maintenance or a null field leaves the current text in place; remote
                // texts pass through getLocalized.
                maintenance?.maintenanceRemoteTitle?.let { remoteTitle ->
                    it.textViewTitle.text = viewModel.getLocalized(remoteTitle)
                }
                maintenance?.maintenanceRemoteDescription?.let { remoteDescription ->
                    it.textViewDescription.text = viewModel.getLocalized(remoteDescription)
                }
                // The safe cast means that nothing is added if the adapter is not a FlackAdapter.
                maintenance?.maintenanceRemoteFlack?.let { flackList ->
                    (binding?.recyclerViewMaintenance?.adapter as? FlackAdapter)?.addAllNotContained(
                        flackList
                    )
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerViewMaintenance?.apply {
            adapter = FlackAdapter(arrayListOf())
        }

        binding?.recyclerViewMaintenance?.apply {
            // Spacing of 8 is converted with toPix for the current context before it is added as a
            // decoration.
            val itemDecoration = SpaceItemDecoration(8.toPix(requireContext()))
            addItemDecoration(itemDecoration)
        }
    }
}
