/*
 * Defines the two zone types with their wire strings, plus helpers that turn an entry into its
 * string and back.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
enum class ZoneTypeDTO(val value: String) {
  ONSITE("ONSITE"),

  OFFSITE("OFFSITE");

  override fun toString(): String = value

  companion object {
    /**
     * Any input that is not a ZoneTypeDTO encodes to null.
     */
    fun encode(data: Any?): String? = when (data) {
      is ZoneTypeDTO -> data.toString()
      else -> null
    }

    // Matches the entry itself or its value, ignoring case
    fun decode(data: Any?): ZoneTypeDTO? {
      val mapped = data?.toString()?.lowercase() ?: return null
      // Input that matches no entry yields null; for example, "Offsite" lowercases to "offsite"
      // and maps to OFFSITE.
      return values().firstOrNull { data == it || mapped == it.toString().lowercase() }
    }
  }
}
