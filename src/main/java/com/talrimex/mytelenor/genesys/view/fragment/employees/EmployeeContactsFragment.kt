/*
 * Shows employee phone-book search results and lets the user save a result to the device contacts,
 * call it or send it mail. It shares the EmployeeViewModel owned by the parent fragment. A query
 * of at least four characters asks the view model for results, and two observers on its LiveData
 * fill the list (or show the empty message) and switch the loaders. Row clicks come in through the
 * inner listener, which stores the row position that the save, call and mail actions then read
 * from employees. Saving needs WRITE_CONTACTS; when that is missing, the save resumes in
 * onRequestPermissionsResult once it is granted.
 */
package com.talrimex.mytelenor.genesys.view.fragment.employees

import android.Manifest
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import timber.log.Timber
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.hideSoftInput
import com.talrimex.mytelenor.genesys.core.model.Employee
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentContactsBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.adapter.ContactsRecyclerViewAdapter
import com.talrimex.mytelenor.genesys.viewmodel.EmployeeViewModel

class EmployeeContactsFragment : Fragment() {

    private lateinit var viewModel: EmployeeViewModel

    private lateinit var employeeListObserver: Observer<List<Employee>?>

    private lateinit var loadingObserver: Observer<LoadingStatus?>

    /**
     * Copy of the last list the view model delivered. It stays null until the first result
     * arrives, and every row action indexes it with selectedItemPosition.
     */
    private var employees: MutableList<Employee>? = null

    /**
     * Written by every row click before its action runs, so a save that waits for the permission
     * prompt still uses the row clicked before the prompt.
     */
    private var selectedItemPosition: Int = 0

    companion object {
        /**
         * Request code that onRequestPermissionsResult checks to resume a pending save.
         */
        private const val PERMISSION_REQUEST_WRITE_CONTACTS = 0
    }

    var binding: FragmentContactsBinding? = null


    /**
     * Turns adapter row clicks into actions: id is the clicked view's id and position is the row
     * index into employees. Clicks are ignored while the fragment has no activity.
     */
    private inner class OnItemClickedListener : EmployeesFragment.OnItemClickedListener {
        override fun onItemClicked(id: Int, position: Int) {
            activity?.let {
                selectedItemPosition = position
                when (id) {
                    R.id.buttonSave -> {
                        // Without the permission the save is put off until the result callback;
                        // the position has already been stored above, so the callback saves the
                        // same row.
                        if (it.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(arrayOf(Manifest.permission.WRITE_CONTACTS), PERMISSION_REQUEST_WRITE_CONTACTS)
                        }else{
                            saveContact()
                            navigateToContactsApp()
                        }
                    }
                    R.id.callButton -> {
                        makeCall()
                    }
                    R.id.emailTextView -> {
                        Util.sendMail(requireActivity() , employees!![selectedItemPosition].email)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to the parent fragment gives this page the same instance and
        // LiveData as EmployeesFragment.
        viewModel = ViewModelProvider(requireParentFragment()).get(EmployeeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacts, container, false)
        return binding?.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when {
            requestCode == PERMISSION_REQUEST_WRITE_CONTACTS -> {
                // Only the first result is checked because only one permission is asked for. An
                // empty grantResults, as when the request is cancelled, saves nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)  {
                    saveContact()
                    navigateToContactsApp()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.searchEditText?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    onSearchClicked()
                }
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after the search starts.
            false
        }

        binding?.buttonSearchInPhonebook?.setLoadingButtonLabel("Keresés")

        binding?.buttonSearchInPhonebook?.setOnClickListener {
            onSearchClicked()
        }

        initObservers()
        // Both observers are tied to the parent's view lifecycle, not this fragment's, so they
        // stay active as long as the parent's view exists.
        viewModel.employeeListLiveData.observe(requireParentFragment().viewLifecycleOwner, employeeListObserver!!)
        viewModel.loadingLiveData.observe(requireParentFragment().viewLifecycleOwner, loadingObserver)
    }

    private fun initObservers() {
        // A null delivery is ignored. A non-empty list gets a new adapter. An empty list only
        // shows the message and keeps the adapter, which onSearchClicked has already emptied.
        employeeListObserver = Observer<List<Employee>?> {
            it?.run {
                employees = this.toMutableList()
                if (this.isNotEmpty()) {
                    binding?.contactsRecyclerView?.adapter = ContactsRecyclerViewAdapter(employees, OnItemClickedListener())
                }else{
                    binding?.errorTextView?.text = DependencyFactory.localisationManager.getText(R.string.loc_employees_search_empty)
                    binding?.errorTextView?.visible()
                }
            }
        }
        // Only SMALL shows the small loader. Every other status, null included, hides both
        // loaders, and this observer never shows the large one.
        loadingObserver = Observer {
            when(it){
                LoadingStatus.SMALL -> {
                    binding?.largeLoader?.gone()
                    binding?.smallLoader?.visible()
                }
                else -> {
                    binding?.largeLoader?.gone()
                    binding?.smallLoader?.gone()
                }
            }
        }
    }

    /**
     * Clears the old error and results before checking the query, so a rejected query also empties
     * the list. For example, "abc" (3 characters) shows the length error and sends no request,
     * while "abcd" starts a search.
     */
    private fun onSearchClicked() {
        binding?.errorTextView?.gone()
        binding?.contactsRecyclerView?.adapter = ContactsRecyclerViewAdapter(emptyList<Employee>(), OnItemClickedListener())
        binding?.searchEditText?.hideSoftInput()
        if (binding?.searchEditText?.text.toString().length >= 4) {
            viewModel.getPhoneBookSearchResult(binding?.searchEditText?.text.toString())
        } else {
            binding?.errorTextView?.text = DependencyFactory.localisationManager.getText(R.string.loc_employees_search_short_length_error)
            binding?.errorTextView?.visible()
        }
    }

    private fun makeCall() {
        context?.run {
            Util.makePhoneCall(this, employees!![selectedItemPosition].msisdn)
        }
    }

    /**
     * Inserts an empty raw contact directly to get its id, then inserts the mobile number row and
     * the name row in one batch, both linked by that id. Any exception is shown as a long toast
     * and logged under the "Contacts" tag.
     */
    private fun saveContact() {
        try {
            if (activity != null) {
                val mContentResolver: ContentResolver? = activity?.contentResolver
                val ops: java.util.ArrayList<ContentProviderOperation> = ArrayList()
                // Inserting empty ContentValues creates the raw contact, and its id is parsed from
                // the returned URI.
                val mInsertUri = mContentResolver?.insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues())
                val rawContactId: Long? = mInsertUri?.let { ContentUris.parseId(it) }

                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.Data.DATA1, employees!![selectedItemPosition].msisdn)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build())
                // For the StructuredName type, DATA1 holds the display name.
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.Data.DATA1, employees!![selectedItemPosition].name).build())
                mContentResolver?.applyBatch(ContactsContract.AUTHORITY, ops)
            }
        }catch (e: Exception){
            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_LONG).show()
            Timber.tag("Contacts").e(e)
        }
    }

    /**
     * Opens the contacts picker limited to phone entries; it is called only after saveContact, so
     * the user lands in the contacts list.
     */
    private fun navigateToContactsApp() {
        val intentAddContact = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        intentAddContact.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivity(intentAddContact)
    }

}
