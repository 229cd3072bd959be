/*
 * Sealed result with four states: Success holds data, Error holds an exception, and Empty and
 * Loading hold nothing; toString names the state and prints its contents.
 */
package com.salesforce.android.smi.common.api

public sealed class Result<out R> {

    public data class Success<out T>(val data: T) : Result<T>()

    public data class Error(val exception: Exception) : Result<Nothing>()

    public object Empty : Result<Nothing>()

    public object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is Empty -> "Empty"
            is Loading -> "Loading"
        }
    }
}
