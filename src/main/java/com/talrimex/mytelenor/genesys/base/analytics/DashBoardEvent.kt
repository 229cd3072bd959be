/*
 * Two required strings, and two instances are equal only when both action and label match.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class DashBoardEvent (val action : String, val label : String)
