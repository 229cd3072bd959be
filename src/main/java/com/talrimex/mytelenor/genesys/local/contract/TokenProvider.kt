/*
 * Declares a synchronous set, a nullable get and a clear for one token string.
 */
package com.talrimex.mytelenor.genesys.local.contract

interface TokenProvider {

	fun set(value: String)

	fun get(): String?

	fun clear()
}
