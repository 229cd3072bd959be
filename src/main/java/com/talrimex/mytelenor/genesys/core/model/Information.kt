/*
 * Title with optional details; not a data class, so equality is by reference.
 */
package com.talrimex.mytelenor.genesys.core.model

class Information(
    val title: String,
    val subtitle: String? = null,
    val text: String?,
    val icon: Int?
)
