/*
 * Holds a transaction id, with an msisdn that defaults to null.
 */
package com.talrimex.mytelenor.genesys.core.model

data class StartPollingData(val transactionId:String, val msisdn:String? = null)
