/*
 * Wraps a single nullable hard id string in a data class.
 */
package com.talrimex.mytelenor.genesys.core.model

data class ExponeaHardID(val hardId: String?)
