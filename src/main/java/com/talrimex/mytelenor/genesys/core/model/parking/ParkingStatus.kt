/*
 * Lifecycle states of a parking transaction, read by Gson.
 */
package com.talrimex.mytelenor.genesys.core.model.parking

import com.google.gson.annotations.SerializedName

enum class ParkingStatus {
    PREPARED,
    /**
     * Gson maps the JSON value RUNING to and from this constant.
     */
    @SerializedName("RUNING") RUNNING,
    CHARGE_STOPPED,
    STOPPED,
    STOP_PROCESSING,
    CANCELLED,
    EXPIRED,
    FAILED,
    FINISHED;

    /**
     * CHARGE_STOPPED also counts as running, so isScheduled() accepts either state.
     */
    fun isRunning(): Boolean = this == RUNNING || this == CHARGE_STOPPED
}
