/*
 * Adds an internal, parameterless error() extension to the android.util.Log class.
 */
package com.talrimex.mytelenor.genesys.core.log

import android.util.Log

internal fun Log.error() {
}
