/*
 * Stores an action and a label as read-only strings, and neither may be null.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class InformationEvent (val action : String, val label : String)
