/*
 * Holds an insurance for its screen and supplies the localised toolbar title, while
 * cancelInsurance makes no request and always reports false to its callback.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.uhi.Insurance

class InsuranceOffersViewModel(val insurance: Insurance): ViewModel() {

    val toolbarTitle = DependencyFactory.localisationManager.getText(R.string.loc_insurance_active_title)

    fun cancelInsurance(completion: (Boolean) -> Unit) {
        completion(false)
    }
}
