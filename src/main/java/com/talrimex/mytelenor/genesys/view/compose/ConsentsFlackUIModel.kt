/*
 * Bundles an integer icon, title and subtitle strings, and a click callback that may be null.
 */
package com.talrimex.mytelenor.genesys.view.compose

data class ConsentsFlackUIModel(val statementsIcon: Int,
                                val statementsTitle: String,
                                val statementsSubtitle: String,
                                val clickAction: (() -> Unit)?)
