/*
 * Wraps an existing consent as a decline-all item: it copies the wrapped consent's fields but
 * fixes the item name to TNHU_DECLINE_ALL, the action to DECLINE, and the sixth argument to a
 * fixed text.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

data class DeclineConsent (val consent : Consent):
    Consent (
        consent.consentItemCategory ,
        ConsentItemName.TNHU_DECLINE_ALL.value ,
        consent.entityGroup ,
        consent.editable ,
        consent.messageFrontend ,
        "Nem járulok hozzá" ,
        consent.messageAccept ,
        consent.messageDecline ,
        consent.displayPriority ,
        consent.givenContactData ,
        ConsentAction.DECLINE
    )
