/*
 * Holds one available date span as start and end LocalDate values.
 */
package com.talrimex.mytelenor.genesys.installationschedule.data

import java.time.LocalDate

data class AvailableDateRangeDto(val rangeStart: LocalDate, val rangeEnd: LocalDate)
