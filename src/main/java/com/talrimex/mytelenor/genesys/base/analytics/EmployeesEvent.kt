/*
 * An immutable action and label pair, where copy() makes a new instance with either string
 * replaced.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class EmployeesEvent (val action : String, val label : String)
