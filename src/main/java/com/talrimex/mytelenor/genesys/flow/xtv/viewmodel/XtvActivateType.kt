/*
 * Names the two activation variants, SIMPLE and WITH_BOX.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

enum class XtvActivateType {
    SIMPLE,
    WITH_BOX
}
