package com.talrimex.mytelenor.genesys.speedtestextensions

object SpeedtestFormatMeasure {
    /**
     * For example, 0.56 gives "0.6" with the default locale's separator, and 7.9 gives "7".
     */
    fun formatSpeed(value: Double): String {
        return when {
            value == 0.0 -> "0"
            value < 2.0 -> String.format("%.1f", value) // One decimal precision
            else -> value.toInt().toString() // No decimal, truncated to an integer
        }
    }
}
