/*
 * Pairs a contact with an avatar URL and a mutable selection flag.
 */
package com.talrimex.mytelenor.genesys.base.customview.itemmodel

import com.talrimex.mytelenor.genesys.domain.model.contact.Contact

data class ContactItemModel(val avatarUrl: String, val contact: Contact, var isSelected: Boolean)
