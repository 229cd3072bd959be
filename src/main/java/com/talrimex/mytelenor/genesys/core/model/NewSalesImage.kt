/*
 * Nullable dark and light image strings, compared by value as a data class.
 */
package com.talrimex.mytelenor.genesys.core.model

data class NewSalesImage(val dark: String?, val light: String?)
