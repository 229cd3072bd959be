/*
 * Lets a container look up, and register, the NativeHostView that backs each NativeView.
 */
package com.talrimex.mytelenor.genesys.controller.flutter_engine

import com.talrimex.mytelenor.genesys.core.flutter.NativeHostView

interface ViewHostingContainer {
    fun getHostView(nativeView: NativeView): NativeHostView
    fun provideHostView(hostView: NativeHostView, nativeView: NativeView)
}
