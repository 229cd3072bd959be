/*
 * Load state of a Document, which defaults to LOADING when not given.
 */
package com.talrimex.mytelenor.genesys.summary.domain

enum class DocumentState {
    LOADING, READY
}
