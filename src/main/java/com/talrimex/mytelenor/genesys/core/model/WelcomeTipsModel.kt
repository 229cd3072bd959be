/*
 * Groups a title with a list of Tip entries, kept in list order.
 */
package com.talrimex.mytelenor.genesys.core.model

data class WelcomeTipsModel(
    val title: String,
    val tips: List<Tip>
)
