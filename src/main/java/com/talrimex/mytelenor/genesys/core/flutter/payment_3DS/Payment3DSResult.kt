/*
 * The three possible 3DS outcomes: SUCCESS, FAILURE or UNKNOWN_ERROR.
 */
package com.talrimex.mytelenor.genesys.core.flutter.payment_3DS

enum class Payment3DSResult {
    SUCCESS,

    FAILURE,

    UNKNOWN_ERROR
}
