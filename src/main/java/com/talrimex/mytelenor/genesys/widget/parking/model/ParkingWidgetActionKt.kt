/*
 * Bracketed action-link constants, compiled into a JVM class named ParkingWidgetActionKt.
 */
@file:JvmName("ParkingWidgetActionKt")

package com.talrimex.mytelenor.genesys.widget.parking.model

const val ACTION_LINK_OPEN_APP = "[OPEN_APP]"

const val ACTION_LINK_REFRESH_CURRENT_PARKING = "[REFRESH_CURRENT_PARKING]"
