/*
 * Maps each vehicle type to a drawable icon resource.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R

/**
 * Some types share an icon: CAR and CAR8 use the car drawable, and VAN and TRUCK use the van
 * drawable.
 */
enum class VehicleType(val iconResId: Int) {
    CAR(R.drawable.tvi_car),
    CAR8(R.drawable.tvi_car),
    BUS(R.drawable.tvi_bus),
    MOTOR(R.drawable.tvi_motorbike),
    VAN(R.drawable.tvi_van),
    TRUCK(R.drawable.tvi_van),
    TRAIL(R.drawable.tvi_trailer)
}
