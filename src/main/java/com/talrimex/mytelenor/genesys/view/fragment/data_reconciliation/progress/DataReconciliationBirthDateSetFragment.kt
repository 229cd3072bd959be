/*
 * Lets the user pick a birth date as the fourth step of the data reconciliation flow, as shown in
 * the progress bar. The value lives in the host activity's shared view model. onCreate borrows
 * that view model, and onViewCreated fills a read-only field from it. The date picker then
 * rewrites the field, and the next button copies the field back before asking the activity to show
 * the identifier card selector.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress.DataReconciliationProgressActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.FragmentDataReconciliationBirthDateSetBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationProgressViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class DataReconciliationBirthDateSetFragment :
    Hilt_DataReconciliationBirthDateSetFragment<FragmentDataReconciliationBirthDateSetBinding>() {

    private lateinit var viewModel: DataReconciliationProgressViewModel
    /**
     * Holds the last picked date and starts at the current moment. It is never read from
     * viewModel.birthDate, so the picker opens on today until a date is picked.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_data_reconciliation_birth_date_set
    }

    override fun getScreeName(): String {
        return ScreenName.RECONCILIATION_SET_BIRTH_DATE.value
    }

    private fun showDatePicker() {
        // The month arrives zero-based, the same scheme Calendar.MONTH uses, so it is stored
        // without adjustment.
        val date =
            DatePickerDialog.OnDateSetListener { view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                updateLabel()
            }
        // the dialog opens on the date currently held by myCalendar
        val dialog = DatePickerDialog(
            requireActivity(),
            R.style.CalendarTheme,
            date,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        dialog.show()
    }

    private fun updateLabel() {
        // Picking 5 March 1990 arrives as 1990, 2, 5 and is written as "1990.03.05". Locale.US
        // keeps the digits ASCII whatever the device locale.
        val myFormat = "yyyy.MM.dd"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        binding?.inputViewBirthDate?.setTextValue(sdf.format(myCalendar.time))
    }

    private fun validateButton() {
        // Enabled only for a non-empty value. This runs on every resume and whenever the field's
        // validator fires.
        binding?.buttonDataReconciliationBirthDateNext?.isEnabled =
            !binding?.inputViewBirthDate?.getTextValue().isNullOrEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is set only when the host is DataReconciliationProgressActivity, and
        // onViewCreated reads it, so this fragment must be hosted there.
        if (activity != null) {
            (activity as? DataReconciliationProgressActivity)?.let {
                viewModel = it.viewModel
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_reconciliation_birthdate_title))
        setToolbarBackground(null)
        validateButton()
        (activity as? DataReconciliationProgressActivity)?.setStepProgress(4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.inputViewBirthDate?.setTextValue(viewModel.birthDate)
        // Typing is off, so the date changes only through the picker opened by the click listener
        // below.
        binding?.inputViewBirthDate?.setInputEnabled(false)
        binding?.inputViewBirthDate?.setInputValidator {
            validateButton()
        }
        binding?.inputViewBirthDate?.setInputClickListener {
            showDatePicker()
        }
        binding?.buttonDataReconciliationBirthDateNext?.setOnClickListener {
            // Stores the formatted yyyy.MM.dd text, not a date value.
            viewModel.birthDate = binding?.inputViewBirthDate?.getTextValue()
            binding?.inputViewBirthDate?.hideKeyboard()
            (activity as? DataReconciliationProgressActivity)?.showIdentifierCardSelectorFragment()
        }
    }

    fun handleResponse() {
        binding?.buttonDataReconciliationBirthDateNext?.finishLoading {

        }
    }
}
