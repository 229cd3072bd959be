/*
 * Two kinds of consent, GROUP or STANDALONE, held in Consent.type.
 */
package com.talrimex.mytelenor.genesys.consent.domain

enum class ConsentType {
    GROUP,
    STANDALONE
}
