/*
 * Parcelable friend entry with a Long id, name, msisdn and avatar; its var properties feed equals
 * and hashCode, so changing one while the instance sits in a HashSet breaks lookup.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ThrowAgbFriendDataClass(
  var id                           :     Long,
  var name                         : String,
  var msisdn                       : String,
  var avatar                       : String
) : Parcelable // end of ThrowAgbFriendDataClass
