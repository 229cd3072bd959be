/*
 * Groups the five parts of a contract into one comparable value.
 */
package com.talrimex.mytelenor.genesys.summary.domain

data class ContractDetails(
    val contactInfo: ContactInfo,
    val personalInfo: PersonalInfo,
    val residentialAddress: Address,
    val installationInfo: InstallationInfo,
    val billingInfo: BillingInfo
)
