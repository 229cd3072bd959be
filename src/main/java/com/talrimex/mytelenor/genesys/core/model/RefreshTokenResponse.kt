/*
 * Nullable appsid, productDesc, customerProfile and msisdn holder; deprecation makes the compiler
 * warn on any use.
 */
package com.talrimex.mytelenor.genesys.core.model

@Deprecated("Not in use anymore")
class RefreshTokenResponse (val appsid :String?, val productDesc:String?, val customerProfile:String?, val msisdn:String?)
