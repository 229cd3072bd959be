/*
 * Holds the state of the create-insurance flow: the storage choice, the packages offered for that
 * storage, the legal terms and whether the create button may be enabled. The caller sets insurance
 * first. setupStorageSelectorList then builds the header, section and storage rows in
 * listInsurances. Assigning selectedInsuranceStorage rebuilds listInsurancePackages through its
 * setter. changeAcceptedTerms posts true to buttonEnabledLiveData only when every term is
 * accepted, and createInsurance passes the selected package to the insurance repository.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.HeaderItem
import com.talrimex.mytelenor.genesys.core.model.LegalItem
import com.talrimex.mytelenor.genesys.core.model.ListItem
import com.talrimex.mytelenor.genesys.core.model.SectionItem
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceListItem
import com.talrimex.mytelenor.genesys.core.model.uhi.InsurancePackage
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceStorage
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class InsuranceCreateViewModel : ViewModel() {

    var insurance: InsuranceListItem? = null
    val listInsurances = mutableListOf<ListItem>()
    /**
     * Built once at construction from seven string resources; changeAcceptedTerms reads the
     * isAccepted flag of each item.
     */
    val listTerms = getTermsList()
    val listInsurancePackages = mutableListOf<InsurancePackage>()

    var selectedInsuranceStorage: InsuranceStorage? = null
        set(value) {
            field = value
            createInsurancePackageList()
        }
    var selectedInsurancePackage: InsurancePackage? = null
    var isTermsAccepted: Boolean = false

    val buttonEnabledLiveData = MutableLiveData<Boolean>()

    private fun getTermsList(): List<LegalItem> {
        val list = mutableListOf<LegalItem>()
        list.add(LegalItem(R.string.loc_insurance_legal_age_text))
        list.add(LegalItem(R.string.loc_insurance_legal_aszf_text))
        list.add(LegalItem(R.string.loc_insurance_legal_remote_sales_text))
        list.add(LegalItem(R.string.loc_insurance_legal_ptk_text))
        list.add(LegalItem(R.string.loc_insurance_legal_history_text))
        list.add(LegalItem(R.string.loc_insurance_legal_privacy_text))
        list.add(LegalItem(R.string.loc_insurance_legal_product_detail_text))
        return list
    }

    fun changeAcceptedTerms() {
        // A null isAccepted counts as not accepted, so with six of seven accepted the button stays
        // disabled.
        val acceptedTerms = listTerms.filter { it.isAccepted == true }
        // postValue delivers the value asynchronously, so observers see it on a later main-thread
        // pass.
        buttonEnabledLiveData.postValue(acceptedTerms.size == listTerms.size)
    }

    fun createInsurance(completion: (Boolean) -> Unit) {
        // With no package selected, nothing is sent and completion is not invoked.
        selectedInsurancePackage?.let {
            RepositoryFactory.insuranceRepository.createInsurance(it, completion = completion)
        }
    }

    fun isStorageSelectorNeeded(): Boolean {
        // A missing insurance or storage list counts as zero, so the selector is shown only for
        // two or more storages.
        val count = insurance?.insuranceStorageList?.count() ?: 0
        return count > 1
    }

    fun setupStorageSelectorList() {
        insurance?.insuranceStorageList?.count()?.let {
            // With exactly one storage it is preselected, and the setter then builds its package
            // list immediately.
            if (it == 1) {
                // only one storage, no need to select
                selectedInsuranceStorage = insurance?.insuranceStorageList?.first()
            }
        }
        // The header and section rows are placed before the storage rows.
        listInsurances.addAll(
            listOf(
                HeaderItem(
                    getLocalizedString(R.string.loc_insurance_storage_help_description),
                    getLocalizedString(R.string.loc_insurance_storage_help_btn)
                ),
                SectionItem(getLocalizedString(R.string.loc_insurance_storage_label))
            )
        )
        insurance?.insuranceStorageList?.let {
            listInsurances.addAll(it)
        }
    }

    private fun createInsurancePackageList() {
        // Clearing first keeps packages of a previously selected storage out of the new list.
        if (listInsurancePackages.isNotEmpty()) {
            listInsurancePackages.clear()
        }
        // The storage amount is truncated to an Int before it is compared with each offer's device
        // storage size.
        val selectedStorage = selectedInsuranceStorage?.amount?.amount?.toInt()
        // The second element of the language pair is the code matched case-insensitively against
        // each offer's language content.
        val language = DependencyFactory.localisationManager.getCurrentLanguage().second
        insurance?.offers?.forEach { offer ->
            offer?.apply {
                // A device with no storage size is compared as 0.0.
                if ((device.internalStorageSize ?: 0.0) == selectedStorage) {
                    // If no content matches the current language, content is null and the package
                    // is still added.
                    val content = languageContent?.find { content ->
                        content.language.equals(language, true)
                    }
                    // Qualified this is needed because inside apply the receiver is the offer; the
                    // owner comes from the outer insurance.
                    this@InsuranceCreateViewModel.insurance?.let {
                        val item = InsurancePackage(it.owner, this, content)
                        listInsurancePackages.add(item)
                    }
                }
            }
        }
    }

}
