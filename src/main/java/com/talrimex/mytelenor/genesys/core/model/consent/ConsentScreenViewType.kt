/*
 * Lists the two presentation modes of a consent screen: a sheet or fullscreen.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

enum class ConsentScreenViewType {
    SHEET,
    FULLSCREEN
}
