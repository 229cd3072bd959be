@file:JvmName("ResultKt")

package com.salesforce.android.smi.common.api

/**
 * Returns the encapsulated data if this instance represents [Result.Success]
 * or, returns `null` if `this` instance represents [Result.Error], [Result.Empty] or [Result.Loading].
 */
public val <T> Result<T>.data: T?
    get() {
        // A Success that holds null also returns null, so null does not by itself mean failure.
        return (this as? Result.Success<T>)?.data
    }
