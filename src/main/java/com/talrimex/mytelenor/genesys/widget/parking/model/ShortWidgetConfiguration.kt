/*
 * Extends WidgetConfiguration with optional summary and detail texts, each null unless overridden.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

interface ShortWidgetConfiguration: WidgetConfiguration {
    val summaryTitle: String? get() = null
    val summaryDetail1: String? get() = null
    val summaryDetail2: String? get() = null
    val detailLabel: String? get() = null
}
