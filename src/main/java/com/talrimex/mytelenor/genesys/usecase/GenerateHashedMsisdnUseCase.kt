/*
 * Normalises a phone number by stripping a leading +36 and then a leading 36. If the result has
 * nine characters, it appends three of them plus a fixed suffix and returns the SHA-256 of that
 * string.
 */
package com.talrimex.mytelenor.genesys.usecase

import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.extension.toSHA256

class GenerateHashedMsisdnUseCase() {
    operator fun invoke(msisdn: String): String {
        var ctn = msisdn
        if (ctn.startsWith("+36")) {
            ctn = msisdn.substring(FIRST_SUBSTRING_PLACE)
        }
        if (ctn.startsWith("36")) {
            ctn = ctn.substring(SECOND_SUBSTRING_PLACE)
        }
        val chars = ctn.toCharArray()
        // For example, "+36201234567" becomes "201234567", whose indexes 2, 4 and 6 give 1, 3 and
        // 5. Any other length returns the literal "App error" instead of a hash.
        return if (chars.size == CHAR_ARRAY_SIZE) {
            val c1 = chars[MAGIC_NUMBER_ONE]
            val c2 = chars[MAGIC_NUMBER_TWO]
            val c3 = chars[MAGIC_NUMBER_THREE]
            val logger = Timber.Forest
            logger.d("CTN  -  $c1,  $c2 , $c3")

            val finalString = "$ctn" + "$c1$c2${c3}HASH_SALT_PLACEHOLDER"
            finalString.toSHA256()
        } else {
            "App error"
        }
    }

    companion object {
        private const val CHAR_ARRAY_SIZE = 9
        private const val MAGIC_NUMBER_ONE = 2
        private const val MAGIC_NUMBER_TWO = 4
        private const val MAGIC_NUMBER_THREE = 6
        private const val FIRST_SUBSTRING_PLACE = 3
        private const val SECOND_SUBSTRING_PLACE = 2
    }
}
