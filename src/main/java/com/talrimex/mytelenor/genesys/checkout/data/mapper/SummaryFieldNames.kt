/*
 * Holds the keys of the summary fields, each a section name and a field name joined by a dot,
 * grouped into personal data, address, contact data and installation sections.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

/**
 * Field names used for the summary fields.
 */
object SummaryFieldNames {
    // PersonalData
    const val PERSONAL_DATA_BIRTH_DATE = "PersonalData.BirthDate"
    const val PERSONAL_DATA_BIRTH_PLACE = "PersonalData.BirthPlace"
    const val PERSONAL_DATA_FIRST_NAME = "PersonalData.FirstName"
    const val PERSONAL_DATA_ID_CARD_NUMBER = "PersonalData.IdCardNumber"
    const val PERSONAL_DATA_LAST_NAME = "PersonalData.LastName"
    const val PERSONAL_DATA_MOTHERS_NAME = "PersonalData.MothersName"
    /**
     * Name prefix is its own key, apart from first and last name.
     */
    const val PERSONAL_DATA_NAME_PREFIX = "PersonalData.NamePrefix"

    // Address
    const val ADDRESS_CITY = "Address.City"
    const val ADDRESS_HOUSE_NUMBER = "Address.HouseNumber"
    const val ADDRESS_POST_CODE = "Address.PostCode"
    /**
     * Type and name of the public space are kept as two separate keys.
     */
    const val ADDRESS_PUBLIC_SPACE_TYPE = "Address.PublicSpaceType"
    const val ADDRESS_PUBLIC_SPACE_NAME = "Address.PublicSpaceName"
    const val ADDRESS_ADDITIONAL_ADDRESS = "Address.AdditionalAddress"

    // ContactData
    const val CONTACT_DATA_EMAIL = "ContactData.Email"
    const val CONTACT_DATA_PHONE_NUMBER = "ContactData.PhoneNumber"

    // Installation
    const val INSTALLATION_COMMENT = "Installation.Comment"
    /**
     * Start and end keys both point to date-time fields.
     */
    const val INSTALLATION_START_DATE = "Installation.InstallationStartDateTime"
    const val INSTALLATION_END_DATE = "Installation.InstallationEndDateTime"
}
