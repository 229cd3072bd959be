/*
 * Pairs a required action with a required label, and equality and hashing compare both strings.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class BalanceEvent(val action: String, val label: String)
