/*
 * Declares a label enum type with one string value field.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class CardsEventLabel(@JvmField val value:String) {


}
