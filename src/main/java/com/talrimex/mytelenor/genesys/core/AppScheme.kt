package com.talrimex.mytelenor.genesys.core

enum class AppScheme(val schemeValue: String) {
    SELFCAREAPP("selfcareapp");

    fun fullScheme() = "${schemeValue}://"
}
