package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Information about the device. */
@Serializable
data class DeviceInfoDTO(

  /** IMEI number of the device */
  val imei: String? = null,

  /** serial number of the device */
  val serialNumber: String? = null,

  val materialId: String? = null,

  val solId: String? = null,

  val tacCode: String? = null,

  /** Price of selected handset */
  @Contextual
  val listPrice: BigDecimal? = null,

  /** Device Vendor (e.g Apple, Samsung) */
  val manufacturer: String? = null,

  /** Device Model name (e.g Iphone X, S10) */
  val model: String? = null,

  /** Internal storage size */
  val internalStorageSize: Int? = null,

  val type: Type? = null,

  /** Marks the device as new or not */
  val isNewDevice: Boolean? = null
) {

  @Serializable
  enum class Type(val value: String) {
    /**
     * Matching is case-sensitive, so "handset" will not decode to this constant.
     */
    @SerialName("Handset")
    HANDSET("Handset"),
    @SerialName("Tablet")
    TABLET("Tablet"),
    @SerialName("Gadget")
    GADGET("Gadget"),
    @SerialName("Router")
    ROUTER("Router")
  }
}
