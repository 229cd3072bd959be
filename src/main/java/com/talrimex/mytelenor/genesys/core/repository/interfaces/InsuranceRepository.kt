/*
 * Declares insurance listing, creation, deletion and document retrieval. getInsurances returns
 * nothing, so callers read available and active insurances from two MutableLiveData fields.
 * Creation and deletion report their outcome only as a Boolean passed to the completion.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.MutableLiveData

import com.talrimex.mytelenor.genesys.core.model.uhi.AvailableInsurance
import com.talrimex.mytelenor.genesys.core.model.uhi.CurrentInsurance
import com.talrimex.mytelenor.genesys.core.model.uhi.DocumentResponse
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceListItem
import com.talrimex.mytelenor.genesys.core.model.uhi.InsurancePackage

interface InsuranceRepository {
    fun getInsurances(refresh: Boolean = false)
    val availableInsurancesLiveData: MutableLiveData<List<AvailableInsurance>>
    val activeInsurancesLiveData: MutableLiveData<List<CurrentInsurance>>
    fun createInsurance(insurancePackage: InsurancePackage, completion: (Boolean) -> Unit)
    fun deleteInsurance(insurance: InsuranceListItem, completion: (Boolean) -> Unit)
    /**
     * Returns a MutableLiveData of the same type as insuranceDocumentLiveData.
     */
    fun getInsuranceDocument(documentId: String): MutableLiveData<DocumentResponse>
    val insuranceDocumentLiveData: MutableLiveData<DocumentResponse>
}
