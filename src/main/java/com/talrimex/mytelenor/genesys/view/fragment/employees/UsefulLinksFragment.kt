/*
 * Shows employee useful links from a shared EmployeeViewModel, filtered to items tagged for the
 * TELENOR profile, and opens the link the user taps. onCreate gets the view model from the parent
 * fragment and onCreateView inflates the binding. onViewCreated then wires swipe-to-refresh,
 * starts observing usefulLinksLiveData and requests the list. Each emission builds a new adapter.
 * A tap sends downloadable files to the PDF opener and other links to an in-app web view or the
 * external browser, depending on the item's type.
 */
package com.talrimex.mytelenor.genesys.view.fragment.employees

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.pdf.PdfOpener
import com.talrimex.mytelenor.genesys.base.pdf.PdfOpenerImpl
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.model.DashboardHighlightedFunctionsModel
import com.talrimex.mytelenor.genesys.core.model.enumeration.FileManagerType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.FragmentUsefulLinksBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager
import com.talrimex.mytelenor.genesys.view.adapter.UsefulLinksRecyclerViewAdapter
import com.talrimex.mytelenor.genesys.viewmodel.EmployeeViewModel

class UsefulLinksFragment : Fragment() {

    private lateinit var viewModel: EmployeeViewModel
    private val pdfOpener: PdfOpener = PdfOpenerImpl()

    /**
     * Set in onCreateView and only accessed with safe calls, so a null binding makes those updates
     * do nothing.
     */
    var binding: FragmentUsefulLinksBinding? = null

    /**
     * The view model is scoped to the parent fragment, so this screen shares state with the
     * parent's other children. It is assigned only when a parent exists, and later calls read it
     * without a check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragment?.let {
            viewModel = ViewModelProvider(it).get(EmployeeViewModel::class.java)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_useful_links,
            container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.usefulLinksFlack?.setFlackTitleResource(R.string.loc_employees_useful_links_flack_title)
        binding?.swipeRefreshLayout?.setOnRefreshListener { viewModel.usefulLinksSwipedToRefresh() }
        // The observer is registered before the request below, so the response to this call
        // reaches it.
        observeLinkListResponse()
        viewModel.getUsefulLinks()
    }

    private fun observeLinkListResponse() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed rather than when
        // the fragment is.
        viewModel.usefulLinksLiveData.observe(viewLifecycleOwner, Observer { response ->
            response?.result?.let { list ->
                binding?.usefulLinksFlack.visible()
                // A new list is built on every emission. For example, three items where only one
                // carries the TELENOR segment produce a one-row adapter.
                val filteredList = ArrayList<DashboardHighlightedFunctionsModel>()
                // Filter list based on segmentList and excluding items with id "employee_highlight1"
                list.forEach { item ->
                    if (item.segmentList?.contains(ProfileType.TELENOR.value) == true && !isBusSchedule(item)) {
                        filteredList.add(item)
                    }
                }
                // The click callback indexes filteredList, not the raw response, so each adapter
                // position maps to the filtered item.
                binding?.usefulLinksRecyclerView?.adapter =
                    UsefulLinksRecyclerViewAdapter(filteredList) { position ->
                        val model = filteredList[position]
                        val link = model.link
                        if (model.fileManagerType == FileManagerType.DOWNLOADABLE) {
                            // A null link is passed as an empty string, and the completion
                            // callback is left empty.
                            pdfOpener.loadFromWebView(requireContext(), link ?: "", null) {
                            }
                        } else {
                            loadWebViewOrBrowser(model)
                        }
                    }
            } ?: binding?.usefulLinksFlack.gone()
        })
    }

    private fun isBusSchedule(model: DashboardHighlightedFunctionsModel): Boolean {
        return model.id == "employee_highlight1"
    }

    private fun loadWebViewOrBrowser(highlightedFunctionsModel: DashboardHighlightedFunctionsModel) {
        val link = highlightedFunctionsModel.link
        when (highlightedFunctionsModel.type) {
            LinkOpener.WEB_VIEW -> {
                // The open-type callback supplies the cookie flag forwarded to the internal web
                // view.
                LinkOpenManager.getOpenType(null) {
                    val activity = parentFragment?.activity
                    // Navigation happens only when the hosting activity is a MainActivity;
                    // otherwise the tap has no effect.
                    val navigationManager = (activity as? MainActivity)?.navigationManager
                    navigationManager?.showInternalWebView(
                        FragmentData(deepLink = link),
                        customCookiesNeeded = it.isCustomCookiesNeeded
                    )
                }
            }
            LinkOpener.BROWSER -> {
                if (context != null) {
                    // Failures from parsing or starting the intent, such as no app able to handle
                    // the link, are printed and otherwise ignored.
                    try {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        startActivity(i)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {}
        }
    }
}
