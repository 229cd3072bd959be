/*
 * Wraps a single NativeOffersHeaderModel in its own value-equality data class.
 */
package com.talrimex.mytelenor.genesys.core.model.native_offers

data class SegmentedHeaderModel(val header: NativeOffersHeaderModel)
