/*
 * A fragment that shows employee bus timetable information in three cards: a bus card with a
 * timetable link and a map button, an important-notice card, and a customer-service contact card.
 * onCreate resolves the view model shared through the parent fragment and the host activity.
 * onCreateView inflates the data-binding layout, and onViewCreated fills the title and the three
 * cards with localized text and colors. Click handlers go through the host activity's navigation
 * manager, so parentActivity must be set before any click fires.
 */
package com.talrimex.mytelenor.genesys.view.fragment.employees

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.base.pdf.PdfOpener
import com.talrimex.mytelenor.genesys.base.pdf.PdfOpenerImpl
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationEmployeeMenuKey
import com.talrimex.mytelenor.genesys.databinding.FragmentBusTimetableBinding
import com.talrimex.mytelenor.genesys.viewmodel.EmployeeViewModel

class BusTimetableFragment : Fragment() {

    private lateinit var viewModel: EmployeeViewModel
    private lateinit var parentActivity: MainActivity
    /**
     * This stays null until onCreateView runs; the setup methods use safe calls, so they do
     * nothing while it is null.
     */
    private var binding: FragmentBusTimetableBinding? = null
    private val pdfOpener: PdfOpener = PdfOpenerImpl()

    companion object {
        private const val GOOGLE_MAPS_LINK = "https://www.google.com/maps/d/viewer?mid=18McO19sEz8vZmDZWj8pDTNMMLRpe5iU&ll=47.44154848510699%2C18.938559998902015&z=13"
    }

    private fun setupBusFlack() {
        binding?.run {
            textViewBusFlackTitle.text = InitializeLocalizationEmployeeMenuKey.BUS_FIRST_FLACK_TITLE.localized()
            textViewBusFlackTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.balancesAndQuotasTextColor))
            // The localized label is wrapped in u tags and parsed as HTML, so it renders
            // underlined like a link.
            textViewBusFlackLink.text = Html.fromHtml("<u>" + InitializeLocalizationEmployeeMenuKey.BUS_FIRST_FLACK_LINK_BUTTON_TEXT.localized() + "</u>")
            textViewBusFlackLink.setTextColor(ContextCompat.getColor(requireContext(), R.color.balancesAndQuotasTextColor))

            textViewBusFlackLink.setOnClickListener {
                parentActivity.navigationManager.showInternalWebView(FragmentData(deepLink = "https://mobile-operator.example/letoltes/buszmenetrend"))
                this@BusTimetableFragment.pdfOpener.loadPDF(requireContext(), "https://mobile-operator.example/letoltes/buszmenetrend")
            }

            textViewBusFlackDescription.text = InitializeLocalizationEmployeeMenuKey.BUS_FIRST_FLACK_MESSAGE_TEXT.localized()
            textViewBusFlackDescription.setTextColor(ContextCompat.getColor(requireContext(), R.color.balancesAndQuotasTextColor))

            buttonBusFlack.setLoadingButtonLabel(InitializeLocalizationEmployeeMenuKey.BUS_FIRST_FLACK_BUTTON_TEXT.localized())
            buttonBusFlack.setOnClickListener {
                parentActivity.navigationManager.showInternalWebView(FragmentData(deepLink = GOOGLE_MAPS_LINK))
            }
        }
    }

    private fun setupCustomerFlack() {
        binding?.customerServiceFlack?.setFlackTitle(InitializeLocalizationEmployeeMenuKey.BUS_THIRD_FLACK_TITLE)
        // The contact text is parsed as HTML: br tags break the lines and the font tags color the
        // two phone numbers.
        binding?.contactTextView?.text = Html.fromHtml("Hívd a központi vonalas számot:<br><font color='#19AAF8'>+36 1 555 0100</font><br><br>vagy válaszd a vezeték nélkülit:<br><font color='#19AAF8'>+36 70 555 0199</font> <br><br>Segítőkész kollégák várják hívásod.")
    }

    private fun setupImportantFlack() {
        binding?.importantFlack?.setFlackTitle(InitializeLocalizationEmployeeMenuKey.BUS_SECOND_FLACK_TITLE)
        binding?.importantFlack?.setFlackTitleColor(ContextCompat.getColor(requireContext(), R.color.colorNavy))

        binding?.importantContent?.text = InitializeLocalizationEmployeeMenuKey.BUS_SECOND_FLACK_MESSAGE_TEXT.localized()
        binding?.importantContent?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNavy))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the parent fragment gives this fragment the same EmployeeViewModel instance
        // as the parent and any sibling using that scope. requireParentFragment throws if this
        // fragment is not nested in another.
        viewModel = ViewModelProvider(requireParentFragment()).get(EmployeeViewModel::class.java)

        // The cast throws if the host is not MainActivity; the click listeners rely on it for
        // navigationManager.
        parentActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bus_timetable, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs only while an activity is attached; otherwise the title and cards stay
        // unfilled.
        activity?.let {
            binding?.titleTextView?.text = DependencyFactory.localisationManager.getText(R.string.loc_employee_bus_schedule_any_questions)
            setupBusFlack()
            setupImportantFlack()
            setupCustomerFlack()
        }
    }

}
