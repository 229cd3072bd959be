/*
 * Wraps a single attribute string in a data class, so equality compares the text.
 */
package com.talrimex.mytelenor.genesys.base.customview.itemmodel

data class TariffAttributeItemModel (val attribute: String)
