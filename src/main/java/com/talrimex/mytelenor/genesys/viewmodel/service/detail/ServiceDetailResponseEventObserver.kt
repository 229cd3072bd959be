/*
 * Starts and stops delivery of bus events to an observer.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service.detail

interface ServiceDetailResponseEventObserver {
    fun register()
    fun unregister()
}
