/*
 * Turns a checkout summary response into a list of name/value fields, then turns that list into
 * ContractDetails. toSummaryFields drops entries whose name or value is null or blank.
 * toContractDetails indexes the remaining fields by name and passes the map to four private
 * builders: contact, personal, residential address and installation. Each builder returns null
 * when its data is missing. The result is non-null only if all four succeed, and billing is always
 * e-invoice sent to the contact email.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import com.talrimex.mytelenor.genesys.checkout.domain.SummaryField
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutSummary
import com.talrimex.mytelenor.genesys.summary.domain.Address
import com.talrimex.mytelenor.genesys.summary.domain.BillingInfo
import com.talrimex.mytelenor.genesys.summary.domain.ContactInfo
import com.talrimex.mytelenor.genesys.summary.domain.ContractDetails
import com.talrimex.mytelenor.genesys.summary.domain.InstallationInfo
import com.talrimex.mytelenor.genesys.summary.domain.InvoiceDelivery
import com.talrimex.mytelenor.genesys.summary.domain.InvoiceType
import com.talrimex.mytelenor.genesys.summary.domain.PersonalInfo

internal fun List<SummaryField>.toContractDetails(): ContractDetails? {
    // When a name repeats, associate keeps the last value, so a later duplicate overrides an
    // earlier one.
    val fieldsMap = associate { it.name to it.value }

    val contactInfo = fieldsMap.toContactInfo()
    val personalInfo = fieldsMap.toPersonalInfo()
    val address = fieldsMap.toResidentialAddress()
    val installationInfo = fieldsMap.toInstallationInfo()

    // The !! calls below cannot throw, because the block runs only after all four values were
    // found non-null.
    return whenAllPresent(contactInfo, personalInfo, address, installationInfo) {
        ContractDetails(
            contactInfo = contactInfo!!,
            personalInfo = personalInfo!!,
            residentialAddress = address!!,
            installationInfo = installationInfo!!,
            billingInfo = BillingInfo(
                InvoiceType.E_INVOICE,
                InvoiceDelivery(contactInfo.email, null)
            )
        )
    }
}

private fun Map<String, String>.toContactInfo(): ContactInfo? {
    val email = this["ContactData.Email"]
    val phone = this["ContactData.PhoneNumber"]

    // If either email or phone is missing, the whole contract details become null.
    return if (email != null && phone != null) {
        ContactInfo(phone, email)
    } else null
}

private fun Map<String, String>.toPersonalInfo(): PersonalInfo? {
    val requiredKeys = setOf(
        "PersonalData.FirstName",
        "PersonalData.LastName",
        "PersonalData.BirthPlace",
        "PersonalData.BirthDate",
        "PersonalData.MothersName",
        "PersonalData.IdCardNumber"
    )

    // getValue throws on a missing key, so this check guards the reads below; NamePrefix is
    // optional and read with get instead.
    if (keys.containsAll(requiredKeys)) {
        val firstName = getValue("PersonalData.FirstName")
        val lastName = getValue("PersonalData.LastName")
        val birthPlace = getValue("PersonalData.BirthPlace")
        val birthDate = getValue("PersonalData.BirthDate")
        val mothersName = getValue("PersonalData.MothersName")
        val idCardNumber = getValue("PersonalData.IdCardNumber")

        // Blank parts are filtered out, so an absent prefix with "Anna" and "Kiss" gives "Anna
        // Kiss"; the birth date keeps only the text before "T".
        return PersonalInfo(
            fullName = listOf(
                get("PersonalData.NamePrefix") ?: "",
                firstName,
                lastName
            ).filter { it.isNotBlank() }.joinToString(" "),
            birthPlace = birthPlace,
            birthDate = birthDate.substringBefore("T"),
            mothersMaidenName = mothersName,
            idCardNumber = idCardNumber,
        )
    }
    return null
}

private fun Map<String, String>.toResidentialAddress(): Address? {
    val requiredKeys = setOf(
        "Address.PostCode",
        "Address.City",
        "Address.PublicSpaceName",
        "Address.PublicSpaceType",
        "Address.HouseNumber"
    )

    if (keys.containsAll(requiredKeys)) {
        // A non-numeric post code gives null here, which makes the address, and so the contract
        // details, null even when every key is present.
        val postCode = getValue("Address.PostCode").toIntOrNull()
        val city = getValue("Address.City")
        val publicSpace = getValue("Address.PublicSpaceName")
        val publicSpaceType = getValue("Address.PublicSpaceType")
        val houseNumber = getValue("Address.HouseNumber")
        val additionalAddress = get("Address.AdditionalAddress") ?: ""

        // Example: name "Main" and type "street" give street "Main street"; house number "12" with
        // additional "A" gives "12 A", and a blank additional value leaves "12".
        return postCode?.let {
            Address(
                zipCode = it,
                city = city,
                street = "$publicSpace $publicSpaceType",
                houseNumber = if (additionalAddress.isNotBlank()) {
                    "$houseNumber $additionalAddress"
                } else {
                    houseNumber
                }
            )
        }
    }

    return null
}

private fun Map<String, String>.toInstallationInfo(): InstallationInfo? {
    val startDateTime = this["Installation.InstallationStartDateTime"]
    val endDateTime = this["Installation.InstallationEndDateTime"]

    return if (startDateTime != null && endDateTime != null) {
        // The date is taken from the start value only, with dashes turned into dots. A time part
        // such as "08:00:00.000" is cut before ":00." to give "08:00", so the slot reads like
        // "08:00-10:00".
        val date = startDateTime.substringBefore("T").replace("-", ".")
        val startTime = startDateTime.substringAfter("T").substringBefore(":00.")
        val endTime = endDateTime.substringAfter("T").substringBefore(":00.")

        InstallationInfo(
            date = date,
            timeSlot = "$startTime-$endTime",
            note = this["Installation.Comment"]
        )
    } else null
}

/**
 * Called with no arguments, all() is true, so the block still runs.
 */
inline fun <R> whenAllPresent(vararg values: Any?, block: () -> R): R? {
    return if (values.all { it != null }) {
        block()
    } else {
        null
    }
}

internal fun CheckoutSummary.toSummaryFields(): List<SummaryField> =
    fields?.mapNotNull {
        SummaryField(
            name = it.name?.takeIf { it.isNotBlank() } ?: return@mapNotNull null,
            value = it.value?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        )
    } ?: listOf()
