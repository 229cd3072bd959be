/*
 * Removing first keeps the observer attached only once and lets it switch to a new owner without
 * LiveData throwing.
 */
package com.talrimex.mytelenor.genesys.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.reObserve(
    owner: LifecycleOwner,
    observer: Observer<T>
){
    removeObserver(observer)
    observe(owner, observer)
}
