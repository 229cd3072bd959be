package com.talrimex.mytelenor.genesys.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Basic info regarding what data / call time user has left on his/ her subscription.
 */
@Entity
data class BalanceAndQuotas(@PrimaryKey val id: Int, val summary: Summary?, val mobileNet: MobileNet?, val voice: Voice?)
