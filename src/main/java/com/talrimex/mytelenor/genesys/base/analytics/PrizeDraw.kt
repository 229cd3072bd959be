/*
 * Uses an event name chosen by the caller and a single "prize_draw" entry holding the label.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class PrizeDraw(val eventType: String, val label: String):
  YettelAppEvent(eventType, bundleOf("prize_draw" to label))
