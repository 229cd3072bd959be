/*
 * Pairs an action with a label that may be null, and instances compare by value.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class CardsEvent (val action : String, val label : String?)
