/*
 * Marker type that extends NativeHostView and adds no members of its own.
 */
package com.talrimex.mytelenor.genesys.core.flutter

interface InappContentBlockView: NativeHostView
