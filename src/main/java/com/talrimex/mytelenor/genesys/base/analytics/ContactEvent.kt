/*
 * Carries an action and a label as read-only strings that may not be null.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class ContactEvent (val action : String, val label : String)
