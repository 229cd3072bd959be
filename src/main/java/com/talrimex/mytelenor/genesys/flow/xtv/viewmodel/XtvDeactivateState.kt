/*
 * Enumerates the two deactivation states a caller can choose between.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

enum class XtvDeactivateState {
    WITH_BOX,
    SIMPLE
}
