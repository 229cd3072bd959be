/*
 * Prefix that CreditCard puts before the last four digits.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

const val MASK = "****"
