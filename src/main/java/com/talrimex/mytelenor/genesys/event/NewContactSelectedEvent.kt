/*
 * Data-class event holding a Contact; equality follows the Contact's own equals.
 */
package com.talrimex.mytelenor.genesys.event

import com.talrimex.mytelenor.genesys.domain.model.contact.Contact

data class NewContactSelectedEvent(val contact: Contact)
