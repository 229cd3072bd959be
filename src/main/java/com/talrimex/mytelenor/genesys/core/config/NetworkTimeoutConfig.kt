package com.talrimex.mytelenor.genesys.core.config

/**
 * Supplies the separate connect, write, read and whole-call timeout values.
 */
interface NetworkTimeoutConfig {

    fun getConnect(): Long

    fun getWrite(): Long

    fun getRead(): Long

    fun getCall(): Long
}
