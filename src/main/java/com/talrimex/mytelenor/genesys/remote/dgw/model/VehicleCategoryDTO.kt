/*
 * Maps vehicle categories to their wire strings and converts loosely typed values to and from
 * them; toString returns the wire value, which both decode and encode rely on.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
enum class VehicleCategoryDTO(val value: String) {
    CAR                   ("CAR"),
    CAR8                  ("CAR8"),
    BUS                   ("BUS"),
    MOTOR                 ("MOTOR"),
    VAN                   ("VAN"),
    TRUCK                 ("TRUCK"),
    TRAIL                 ("TRAIL");

    override fun toString(): String {
        return value
    }

    companion object {

        fun decode(data: Any?): VehicleCategoryDTO? {
            if (data != null) {
                val dataStr = data.toString().lowercase()

                for (enum in VehicleCategoryDTO.values()) {
                    // Matching ignores case, so "car" or "Car" yields CAR; a null input or one
                    // matching no category returns null.
                    if (data == enum ||
                        dataStr == enum.toString().lowercase())
                        return enum
                }
            }
            return null
        }

        fun encode(data: Any?): String? {
            return when (data) {
                is VehicleCategoryDTO -> data.toString()
                else -> null
            }
        }
    }
}
