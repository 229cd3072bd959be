package com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown.samples

/**
 * Sample object used in dropdown samples with custom data structure.
 * @property id The ID of the object.
 * @property firstName The first name associated with the object.
 * @property lastname The last name associated with the object.
 */
internal data class DropdownSampleObject(
    val id: Long,
    val firstName: String,
    val lastname: String
)
