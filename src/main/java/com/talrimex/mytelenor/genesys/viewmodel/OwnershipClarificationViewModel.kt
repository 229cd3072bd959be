/*
 * Keeps the reconciliation data and a phone number for a screen. ctn stores the raw value and
 * returns it formatted by phoneNumberFormat on each read.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationData
import com.talrimex.mytelenor.genesys.extension.phoneNumberFormat

class OwnershipClarificationViewModel: ViewModel(){

    lateinit var reconciliationData: DataReconciliationData

    private var ctnValue: String = ""
    var ctn: String
        get() = ctnValue.phoneNumberFormat()
        set(value) {
            ctnValue = value
        }

}
