package com.talrimex.mytelenor.genesys.base.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

open class Promotion(
  open val promotion_id: String,
  open val promotion_name: String,
  open val creative_slot: String,
  open val creative_name: String,
  open val view_component: String,
  val component: String
) {
  // Non-null Promotion properties of this instance, keyed by property name.
  val asBundle: Bundle get() {
    val values = HashMap<String, Any>()
    // Keys come from Promotion's own members, so properties declared only in a subclass never
    // appear; the bundle itself is not one of its values.
    val propertiesByName = Promotion::class.memberProperties.associateBy { it.name } - "asBundle"
    for (name in propertiesByName.keys) {
      val property: KProperty1<Promotion, *>? = propertiesByName[name]
      if (property != null) {
        // The value comes from the subclass's override when there is one.
        val value = property.get(this)
        if (value != null) {
          values[name] = value
        }
      }
    }
    return bundleOf(
      *values.map { it.key to it.value }.toTypedArray()
    )
  }

}
