/*
 * Writes to LiveData only when it is mutable and silently ignores it otherwise; resumes every
 * queued continuation with one value.
 */
package com.talrimex.mytelenor.genesys.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

fun <T> LiveData<T>.set(newValue: T) {
    (this as? MutableLiveData<T>)?.value = newValue
}

fun <T> LiveData<T>.post(newValue: T) {
    (this as? MutableLiveData<T>)?.postValue(newValue)
}

fun <T> MutableCollection<Continuation<T>>.resumeAll(value: T) {
    this.forEach { it.resume(value) }
    // Clearing after resuming stops a later call from resuming the same continuations again.
    this.clear()
}
