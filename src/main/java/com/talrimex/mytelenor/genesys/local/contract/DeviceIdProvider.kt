/*
 * Declares a synchronous write and a nullable read of one device identifier string.
 */
package com.talrimex.mytelenor.genesys.local.contract

interface DeviceIdProvider {
    fun set(value: String)
    fun get(): String?
}
