/*
 * Backs the active-insurance detail screen with a localized toolbar title, a document list and
 * deletion through the insurance repository. getDocuments puts documents attached to the insurance
 * first, then a general document set from remote config for the current language, falling back to
 * a built-in list.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.Document
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceListItem
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import java.util.Locale

class InsuranceDetailViewModel(val insuranceListItem: InsuranceListItem) : ViewModel() {

    val toolbarTitle = DependencyFactory.localisationManager.getText(R.string.loc_insurance_active_title)

    /**
     * Fallback documents, used when remote config returns nothing or lacks a list for the chosen
     * language.
     */
    private val listDocuments = mutableListOf(
        Document(
            "Készülékbiztosítás Általános Szerződési Feltételek",
            "https://static.provider.example/documents/device-insurance-terms.pdf?v=2"
        ),
        Document(
            "Csatlakozási és készülékbelépési nyilatkozat",
            "https://static.provider.example/documents/device-insurance-declaration.pdf?v=4"
        ),
        Document(
            "A távértékesítés keretében kötött biztosítási szerződésekre vonatkozó tájékoztató",
            "https://static.provider.example/documents/device-insurance-remote-sales-info.pdf?v=3"
        ),
        Document(
            "Biztosítási termékismertető",
            "https://static.provider.example/documents/insurance-product-information.pdf?v=3"
        )
    )

    fun getDocuments(): List<Document> {
        val documents = mutableListOf<Document>()
        // Null entries are dropped; each remaining one gets its type name lowercased and then
        // capitalized ("POLICY" becomes "Policy"), or an empty title if there is none, plus a null
        // URL and its id.
        insuranceListItem.insurance?.documents?.let { documents.addAll(it.mapNotNull { document -> document?.let { Document(it.typeName?.lowercase(Locale.getDefault())?.replaceFirstChar { char -> char.uppercase() } ?: "", null, it.id) } }) }
        val insuranceDocuments = RemoteConfigManager.getInsuranceDocuments()
        val remoteDocuments = if (insuranceDocuments != null) {
            // Only "hu" selects the Hungarian list; any other language uses the English one.
            if (DependencyFactory.localisationManager.getCurrentLanguage().second == "hu") {
                insuranceDocuments.hu ?: this@InsuranceDetailViewModel.listDocuments
            } else {
                insuranceDocuments.en ?: this@InsuranceDetailViewModel.listDocuments
            }
        } else {
            this@InsuranceDetailViewModel.listDocuments
        }
        documents.addAll(remoteDocuments)
        return documents
    }

    fun deleteInsurance(completion: (Boolean) -> Unit) {
        // The completion callback is passed unchanged to the repository.
        RepositoryFactory.insuranceRepository.deleteInsurance(insuranceListItem, completion)
    }

}
