/*
 * Carries one required flag, xtvAccountExsits, telling whether an account exists.
 */
package com.talrimex.mytelenor.genesys.core.model.xtv

data class XTVAccount(
    val xtvAccountExsits: Boolean
)
