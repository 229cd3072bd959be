/*
 * Wraps a string in a new Editable, for fields that take one.
 */
package com.talrimex.mytelenor.genesys.extension

import android.text.Editable

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)
