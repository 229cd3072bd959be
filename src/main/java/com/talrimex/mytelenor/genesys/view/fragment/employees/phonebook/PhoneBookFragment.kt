/*
 * Runs an employee phone book search. The search key sends the typed query to the view model, and
 * observers on its LiveData either fill the list or show an empty message, and switch between two
 * loaders. Each result row has a save button. Tapping it stores the row position, asks for
 * permission to write contacts if needed, writes the employee's number and name as a new device
 * contact, and then opens the system contact picker. The tapped position and the last received
 * list are kept in fields so the permission callback can finish the save later.
 */
package com.talrimex.mytelenor.genesys.view.fragment.employees.phonebook

import android.Manifest
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import timber.log.Timber
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.hideSoftInput
import com.talrimex.mytelenor.genesys.core.model.Employee
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentContactsBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.adapter.ContactsRecyclerViewAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view.fragment.employees.EmployeesFragment
import com.talrimex.mytelenor.genesys.viewmodel.EmployeeViewModel

internal class PhoneBookFragment : BaseViewBinderFragment<FragmentContactsBinding>() {

    private lateinit var viewModel: EmployeeViewModel
    private lateinit var employeeListObserver: Observer<List<Employee>>
    private lateinit var loadingObserver: Observer<LoadingStatus>
    /**
     * Index into employees that saveContact reads. It is set on every row click before any
     * permission request, so a save finished in the permission callback still uses the row that
     * was tapped.
     */
    private var selectedItemPosition: Int = 0
    /**
     * Last non-null list from the view model. It is null until the first emission, and saveContact
     * dereferences it with !!.
     */
    private var employees: List<Employee>? = null


    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to resume a pending save.
         */
        private const val PERMISSION_REQUEST_WRITE_CONTACTS = 0
    }

    override fun getContentViewLayout() = R.layout.fragment_contacts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment, so the view model and its LiveData outlive recreation of the
        // view.
        viewModel = ViewModelProviders.of(this).get(EmployeeViewModel::class.java)
    }

    private fun initObservers() {
        // A null list is ignored. A non-empty list replaces the adapter. An empty list leaves the
        // blank adapter that onSearchClicked set and shows the empty-search text instead.
        employeeListObserver = Observer { employeesList ->
            employeesList?.let { employees ->
                this.employees = employees

                if (employees.isNotEmpty()) {
                    binding?.contactsRecyclerView?.adapter = ContactsRecyclerViewAdapter(employees, OnPhoneContactItemClickedListener())
                } else {
                    binding?.apply {
                        errorTextView.text = DependencyFactory.localisationManager.getText(R.string.loc_employees_search_empty)
                        errorTextView.visible()
                    }
                }
            }
        }

        // LARGE shows only the large loader, SMALL shows only the small one, and any other status
        // hides both.
        loadingObserver = Observer { loading ->
            when (loading) {
                LoadingStatus.LARGE -> {
                    binding?.apply {
                        largeLoader.visible()
                        smallLoader.gone()
                    }
                }
                LoadingStatus.SMALL -> {
                    binding?.apply {
                        largeLoader.gone()
                        smallLoader.visible()
                    }
                }
                else -> {
                    binding?.apply {
                        largeLoader.gone()
                        smallLoader.gone()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_employees_title))
        setToolbarBackground(true)

        // Only the IME search action triggers a search. Returning false leaves the event
        // unconsumed.
        binding?.searchEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchClicked()
            }
            return@setOnEditorActionListener false
        }

        // Must run before the two observe calls, because both observers are lateinit and are only
        // assigned here.
        initObservers()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which keeps
        // the observers from touching a released binding.
        viewModel.employeeListLiveData.observe(viewLifecycleOwner, employeeListObserver)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, loadingObserver)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_WRITE_CONTACTS) {
            // An empty grantResults means the request was cancelled. A denial does nothing, so the
            // pending save is dropped.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveContact()
                navigateToContactsApp()
            }
        }
    }

    private fun navigateToContactsApp() {
        // ACTION_PICK with the phone content type opens a picker over phone entries. It is started
        // with startActivity, so no picked result is read back.
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivity(intent)
    }

    private fun onSearchClicked() {
        // Before every search the error text is hidden and the list is emptied, so results from
        // the previous query never stay on screen while a new one runs.
        binding?.errorTextView?.let { it.gone() }
        binding?.contactsRecyclerView?.adapter = ContactsRecyclerViewAdapter(ArrayList(), OnPhoneContactItemClickedListener())
        binding?.searchEditText?.let { it.hideSoftInput() }

        // Queries under four characters, such as "abc", never reach the view model. They show the
        // short-length error instead.
        if (binding?.searchEditText?.text.toString().length >= 4) {
            viewModel.getPhoneBookSearchResult(binding?.searchEditText?.text.toString())
        } else {
            binding?.errorTextView?.text = DependencyFactory.localisationManager.getText(R.string.loc_employees_search_short_length_error)
            binding?.errorTextView?.let { it.visible() }
        }
    }

    private fun saveContact() {
        try {
            activity?.let {
                val contactResolver = activity?.contentResolver
                val values = ContentValues()
                // An empty raw contact is inserted first because its id is needed to link the data
                // rows. For example, a returned URI ending in /42 gives rawContactId 42.
                val rawContactUri = contactResolver?.insert(ContactsContract.RawContacts.CONTENT_URI, values)
                val rawContactId = rawContactUri?.let { ContentUris.parseId(it) }

                val operationList = ArrayList<ContentProviderOperation>()
                operationList.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, employees!![selectedItemPosition].msisdn)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                        .build()
                )

                operationList.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, employees!![selectedItemPosition].name)
                        .build()
                )

                // The phone row and the name row are applied in one batch under the contacts
                // authority. Any exception, including a null list or an out-of-range position hit
                // by the !! lookups above, is caught below, shown as a toast and logged.
                contactResolver?.applyBatch(ContactsContract.AUTHORITY, operationList)
            }
        } catch (exception: Exception) {
            Toast.makeText(context, exception.localizedMessage, Toast.LENGTH_LONG).show()
            Timber.tag("Contacts").e(exception.localizedMessage)
        }
    }

    /**
     * Only the buttonSave id triggers a save. Any other id just updates selectedItemPosition.
     */
    private inner class OnPhoneContactItemClickedListener : EmployeesFragment.OnItemClickedListener {
        override fun onItemClicked(id: Int, position: Int) {
            activity?.let { activity ->
                selectedItemPosition = position
                when (id) {
                    R.id.buttonSave -> {
                        if (activity.checkSelfPermission(Manifest.permission.WRITE_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            // The save then continues in onRequestPermissionsResult once the user
                            // responds, using the position stored above.
                            requestPermissions(arrayOf(Manifest.permission.WRITE_CONTACTS),
                                PERMISSION_REQUEST_WRITE_CONTACTS
                            )
                        } else {
                            saveContact()
                            navigateToContactsApp()
                        }
                    }
                }
            }
        }
    }
}
