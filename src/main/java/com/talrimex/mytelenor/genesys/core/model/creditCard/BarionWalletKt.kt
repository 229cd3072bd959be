/*
 * Constant that BarionWallet returns as its card data label.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

const val EMPTY_STRING = ""
