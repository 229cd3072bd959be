/*
 * Chooses whether verification targets an email address or a phone number.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification

enum class VerificationType {
    EMAIL,
    PHONE,
}
