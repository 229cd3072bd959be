/*
 * Redirect levels whose SerialName and toString both give their value string, with companion
 * helpers that convert loosely typed data to and from constants.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RedirectLevelDTO(val value: String) {
  @SerialName(value = "CA")
  CA("CA"),

  @SerialName(value = "CTN")
  CTN("CTN"),

  @SerialName(value = "none")
  NONE("none");

  override fun toString(): String = value

  companion object {
    fun encode(data: Any?): String? = (data as? RedirectLevelDTO)?.toString()
    /**
     * Matches the constant itself or its text case-insensitively, so "Ctn" gives CTN; null or
     * unmatched input returns null.
     */
    fun decode(data: Any?): RedirectLevelDTO? {
      data?.toString()?.lowercase()?.let { dataStr ->
        values().forEach {
          if (data == it || dataStr == it.toString()
              .lowercase()
          ) {
            return it
          }
        }
      }
      return null
    }
  }
}
