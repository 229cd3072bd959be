/*
 * Pairs a user-property type with its nullable string value.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import com.talrimex.mytelenor.genesys.core.model.enumeration.UserPropertyType

data class UserProperty(
    val type: UserPropertyType,
    val value: String?
)
