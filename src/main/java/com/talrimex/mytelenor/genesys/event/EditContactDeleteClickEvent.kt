/*
 * Identifies the contact to delete solely by its Long id.
 */
package com.talrimex.mytelenor.genesys.event

data class EditContactDeleteClickEvent(
    val contactId: Long,
)
