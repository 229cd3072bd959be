/*
 * Holds an action and a label, and the generated toString prints both values.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class MenuEvent (val action : String, val label : String)
