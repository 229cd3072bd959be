/*
 * Hosts the employee pages in a ViewPager linked to tabs, owns the EmployeeViewModel that the
 * child pages reach through requireParentFragment, and passes server error events on to it. While
 * its view is shown it sets the activity's root background to whiteToGrey800, and it puts
 * colorBackground back when the view or the fragment is destroyed.
 */
package com.talrimex.mytelenor.genesys.view.fragment.employees

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentEmployeesBinding
import com.talrimex.mytelenor.genesys.view.adapter.EmployeePagerAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.EmployeeViewModel

class EmployeesFragment : BaseViewBinderFragment<FragmentEmployeesBinding>() {

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_employees
    }

    private lateinit var viewModel: EmployeeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment so every child page that asks its parent fragment gets this same
        // instance.
        viewModel = ViewModelProvider(this).get(EmployeeViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).viewBinding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBackground))
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).viewBinding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBackground))
    }

    /**
     * Handles ServerErrorEvent posted on the Otto bus by passing it on to the view model.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        viewModel.serverErrorOccurred()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using childFragmentManager makes the pages child fragments, so requireParentFragment in
        // them returns this fragment.
        binding?.viewPager?.adapter = EmployeePagerAdapter(childFragmentManager)
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_employees_title))
        setToolbarBackground(true)

        binding?.viewPager?.let { setCurrentPage(it) }

        (activity as MainActivity).viewBinding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.whiteToGrey800))
    }


    /**
     * Row-click callback: id is the clicked view's id and position is the row index;
     * EmployeeContactsFragment implements it.
     */
    interface OnItemClickedListener  {
        fun onItemClicked(id : Int, position : Int)
    }


}
