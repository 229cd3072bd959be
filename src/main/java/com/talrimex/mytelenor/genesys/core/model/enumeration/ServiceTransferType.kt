/*
 * Names a single transfer type, SOC, paired with its string form.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class ServiceTransferType(val value: String){
    SOC("SOC")
}
