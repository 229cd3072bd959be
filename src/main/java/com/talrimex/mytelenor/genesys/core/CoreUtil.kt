/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, two characters per byte, 32
 * characters in total.
 */
package com.talrimex.mytelenor.genesys.core

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CoreUtil {

    @Suppress("TooGenericExceptionCaught")
    fun md5(s: String): String {
        try {
            val digest = MessageDigest
                    .getInstance("MD5")
            // Kotlin's toByteArray encodes the string as UTF-8 by default.
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()
            val hexString = StringBuffer()
            for (aMessageDigest in messageDigest) {
                var h = Integer.toHexString(
                        0xFF and aMessageDigest.toInt()
                )
                // Pads single-digit values, so byte 10 gives "a" and is written as "0a".
                if (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // This is reached only when the MD5 algorithm is unavailable, and the method then returns
        // an empty string.
        return ""
    }
}
