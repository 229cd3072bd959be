/*
 * Describes what the large parking widget layout shows, on top of WidgetConfiguration: a required
 * title, optional title details, three icon-and-label detail rows, a summary block and a secondary
 * action.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

interface LongWidgetConfiguration : WidgetConfiguration {
    val title: String
    val titleDetail1: String? get() = null
    val titleDetail2: String? get() = null

    /**
     * Icon properties default to 0 and text properties default to null, so an implementer
     * overrides only the rows it fills.
     */
    val detailIcon1: Int get() = 0
    val detailLabel1: String? get() = null

    val detailIcon2: Int get() = 0
    val detailLabel2: String? get() = null

    val detailIcon3: Int get() = 0
    val detailLabel3: String? get() = null

    val summaryValue: String? get() = null
    val summaryBackgroundRounded: Boolean get() = true
    val summaryLabel: String? get() = null
    val summaryLabelIcon: Int get() = 0

    val secondaryActionLink: String? get() = null
    val secondaryActionLabel: String? get() = null
}
