/*
 * Three app update states, ranging from up to date to a required update.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class UpdateStatus {
    UP_TO_DATE,
    UPDATE_AVAILABLE,
    MUST_UPDATE
}
