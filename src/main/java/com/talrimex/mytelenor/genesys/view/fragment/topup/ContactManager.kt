/*
 * Keeps one contact and one number string in a singleton; both stay null until some caller assigns
 * them.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import com.talrimex.mytelenor.genesys.domain.model.contact.Contact

object ContactManager {
    var contact: Contact? = null
    var selectedContactMsisdn: String? = null
}
