/*
 * Holds one label constant, whose value mixes an underscore with spaces.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class DatareconciliationEventLabel(val value:String) {
    UPSELL_MINUTE_AND_NET("upsell_minute and net")

}
