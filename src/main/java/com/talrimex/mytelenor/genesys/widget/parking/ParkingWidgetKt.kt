/*
 * Holds the bundle key that carries a widget click's action link.
 */
@file:JvmName("ParkingWidgetKt")

package com.talrimex.mytelenor.genesys.widget.parking

const val PARKING_WIDGET_COMMAND_KEY = "PARKING_WIDGET_COMMAND"
