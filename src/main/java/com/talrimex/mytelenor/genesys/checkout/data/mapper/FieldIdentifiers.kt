/*
 * Extension predicates that recognise a checkout Field by comparing its name with FieldNames
 * constants. Only isConsentComponent also requires the field to be a Field.LOVField; the others
 * accept any field kind, and isVerificationField matches either the email or the phone-number
 * verification name.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import com.talrimex.mytelenor.genesys.domain.model.checkout.Field

/**
 * Extensions that identify checkout fields by name.
 */

fun Field.isConsentComponent(): Boolean =
    (this as? Field.LOVField)?.name == FieldNames.CONSENT_COMPONENT

fun Field.isInstallationContactName(): Boolean =
    name == FieldNames.INSTALLATION_CONTACT_NAME

fun Field.isInstallationContactNumber(): Boolean =
    name == FieldNames.INSTALLATION_CONTACT_NUMBER

fun Field.isInstallationStartDate(): Boolean =
    name == FieldNames.INSTALLATION_START_DATE

fun Field.isInstallationEndDate(): Boolean =
    name == FieldNames.INSTALLATION_END_DATE

fun Field.isInstallationTimeSlot(): Boolean =
    name == FieldNames.INSTALLATION_TIMESLOT_ID

fun Field.isVerificationField(): Boolean =
    name == FieldNames.CONTACT_DATA_EMAIL_VERIFICATION ||
            name == FieldNames.CONTACT_DATA_PHONE_NUMBER_VERIFICATION
