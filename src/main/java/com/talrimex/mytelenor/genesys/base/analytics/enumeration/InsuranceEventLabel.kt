/*
 * Holds one accept label; value lacks @JvmField, so Java uses getValue().
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class InsuranceEventLabel(val value:String) {
    ACCEPT("accept")

}
