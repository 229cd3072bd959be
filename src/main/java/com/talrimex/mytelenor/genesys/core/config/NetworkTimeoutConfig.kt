/*
 * Declares four Long timeouts, for connect, write, read and the whole call, with no unit fixed
 * here.
 */
package com.talrimex.mytelenor.genesys.core.config

interface NetworkTimeoutConfig {

    val connect: Long

    val write: Long

    val read: Long

    val call: Long
}
