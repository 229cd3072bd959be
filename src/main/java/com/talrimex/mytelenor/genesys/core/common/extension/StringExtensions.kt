package com.talrimex.mytelenor.genesys.core.common.extension

import android.util.Base64

/**
 * Extension function to convert Base64 string to byte arrays.
 *
 * @return a byte array
 */
fun String.base64StringToByteArray(): ByteArray {
    // Malformed input, such as bad padding, throws IllegalArgumentException.
    return Base64.decode(this, Base64.DEFAULT)
}
