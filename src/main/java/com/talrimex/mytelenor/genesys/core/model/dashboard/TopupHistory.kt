/*
 * Parcelable record of one top-up, with a nullable BigDecimal amount and a nullable Long effective
 * date.
 */
package com.talrimex.mytelenor.genesys.core.model.dashboard

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopupHistory(
    val value: BigDecimal?,
    val effectiveDate: Long?
): Parcelable
