/*
 * Holds an email and password pair, both mutable and null by default.
 */
package com.talrimex.mytelenor.genesys.model

class AccountLoginModel(var email: String? = null, var password: String? = null)
