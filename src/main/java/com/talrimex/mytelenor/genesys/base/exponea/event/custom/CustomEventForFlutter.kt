/*
 * Builds an event named by a caller-given type whose properties merge the base event's common
 * properties with caller-supplied ones.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.custom

import com.exponea.sdk.models.PropertiesList
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.event.BaseExponeaEvent

data class CustomEventForFlutter(
    val eventType: String,
    val customProperties: Map<String, Any>
) : BaseExponeaEvent() {
    override val eventName: ExponeaEventType
        get() = ExponeaEventType.Custom(eventType)

    override fun asPropertiesList(): PropertiesList {
        val commonProps = super.asPropertiesList().properties.toMutableMap()
        // Custom keys that already exist among the common properties are dropped, so a custom
        // "key" never replaces the base value for "key"; only new keys are added.
        val customProps = customProperties.entries.fold(mutableMapOf<String, Any>()) { result, (key, value) ->
            if (!commonProps.containsKey(key)) {
                result[key] = value
            }
            result
        }
        return PropertiesList(HashMap(commonProps + customProps))
    }
}
