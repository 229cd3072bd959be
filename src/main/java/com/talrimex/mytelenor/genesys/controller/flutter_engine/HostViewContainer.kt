package com.talrimex.mytelenor.genesys.controller.flutter_engine

import com.talrimex.mytelenor.genesys.core.flutter.NativeHostView

class HostViewContainer {

    /**
     * The cast below relies on this map being a HashMap.
     */
    private var hostViews: Map<NativeView, NativeHostView> = hashMapOf()
    var hostViewCreateListener: HostViewCreateListener? = null

    /**
     * Stores the host view for the given native view,
     * then notifies the listener that the host view is ready to use
     */
    fun addHostView(hostView: NativeHostView, nativeView: NativeView) {
        (hostViews as HashMap<NativeView, NativeHostView>)[nativeView] = hostView
        // Adding the same nativeView again replaces the stored view and notifies the listener
        // again.
        hostViewCreateListener?.onHostViewReady(hostView)
    }

    /**
     * Throws when no host view has been added for this nativeView yet, rather than returning null.
     */
    @Throws(RuntimeException::class)
    fun getHostView(nativeView: NativeView): NativeHostView =
        hostViews[nativeView]
            ?: throw RuntimeException("NativeHostView NULL -> $nativeView not found")

    interface HostViewCreateListener {

        fun onHostViewReady(hostView: NativeHostView)

    }
}
