package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

internal enum class XtvActivateType {
    SIMPLE,
    WITH_BOX
}
