/*
 * Enumerates transaction states whose string value matches each name; the companion maps instances
 * to and from raw values.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * State of a transaction.
 *
 * Values: NONE,OP,PM,POK,R,TA,TF,UP
 */

@Serializable
enum class TransactionStateDTO(val value: String)
{
    NONE("NONE"),
    OP("OP"),
    PM("PM"),
    POK("POK"),
    R("R"),
    TA("TA"),
    TF("TF"),
    UP("UP");

    override fun toString(): String = value

    companion object {
        /**
         * Non-instances, even matching strings, encode to null.
         */
        fun encode(data: Any?) = if (data is TransactionStateDTO) data.toString() else null

        fun decode(data: Any?): TransactionStateDTO? {
            data ?: return null
            val normalizedData = data.toString().lowercase()

            // Compares the instance itself or its case-insensitive text, so "pok" yields POK; no
            // match gives null.
            return entries.firstOrNull {
                data == it || normalizedData == it.toString().lowercase()
            }
        }
    }
}
