/*
 * Plain data holder that wraps a list of AppTermsOfUse entries.
 */
package com.talrimex.mytelenor.genesys.core.model

data class AppTermsOfUseArray (

    val terms: List<AppTermsOfUse>
)
