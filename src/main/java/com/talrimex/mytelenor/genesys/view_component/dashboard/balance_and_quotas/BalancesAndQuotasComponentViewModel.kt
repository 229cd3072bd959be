/*
 * Supplies the balances-and-quotas component with the stored user profile type and two LiveData
 * streams from the util repository: one for the general module data and one for prepaid data.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotasModulData
import com.talrimex.mytelenor.genesys.core.model.PrepaidBalanceAndQuotasModulData
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class BalancesAndQuotasComponentViewModel : ViewModel() {

    /**
     * Reads preferences on each call and returns null when no profile type is stored; otherwise it
     * maps the stored value through ProfileType.getProfileType.
     */
    fun getUserProfileType(): ProfileType? =
        CoreDependencyFactory.yettelPreferences.getUserProfileType()?.let {
            ProfileType.getProfileType(it)
        }

    /**
     * Both streams are fetched once when the view model is created, and each observer of this
     * instance then watches them.
     */
    val balanceAndQuotasModuleData: LiveData<BalanceAndQuotasModulData> =
        RepositoryFactory.getUtilRepository().balanceAndQuotasModuleData

    val prepaidBalanceAndQuotasModuleData: LiveData<PrepaidBalanceAndQuotasModulData> =
        RepositoryFactory.getUtilRepository().prepaidBalanceAndQuotasModuleData



}
