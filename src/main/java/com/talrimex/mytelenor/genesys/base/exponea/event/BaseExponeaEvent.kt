/*
 * Builds Exponea property lists from analytics event objects by reflection. Each subclass supplies
 * eventName. asPropertiesList walks the object's class chain and reads its public properties,
 * skipping a few reserved names. An ExponeaKey annotation, where present, supplies the key. Each
 * value goes through extractProperties, and constructor defaults fill in shared device and app
 * metadata.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.exponea.sdk.models.PropertiesList
import com.talrimex.mytelenor.genesys.app.YtelApp
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.superclasses

/**
 * Defaults are evaluated each time an event is constructed, so language and deviceId reflect that
 * moment.
 */
abstract class BaseExponeaEvent(
    val source: String = SOURCE,
    val appVersion: String = "12.25.1",
    val appBuildNumber: String = "260830491",
    val language: String = GetLanguageCodeUseCase()(),
    val deviceId: String = getDeviceId(),
    val os: String = OS,
    val device: String = "${Build.MANUFACTURER} ${Build.MODEL}"
) {
    abstract val eventName: ExponeaEventType

    open fun asPropertiesList(): PropertiesList {
        val exponeaProperties = LinkedHashMap<String, Any>()

        // Iterate this class and its superclasses to collect events properties
        var kclass: KClass<*>? = this::class
        // Stops before Any, so its members are never read. memberProperties already includes
        // inherited properties, so a revisited superclass rewrites the same keys with the same
        // values, and LinkedHashMap keeps their first position.
        while (kclass != null && kclass != Any::class) {
            kclass.memberProperties
                .filter { property ->
                    !(property.name == "customProperties"
                        || property.name == "eventType"
                        || property.name == "eventName"
                        || property.name == "extraParameters")
                }.forEach { property ->
                    val propertyName = property.annotations.find { it is ExponeaKey }
                        ?.let { it as ExponeaKey }
                        ?.name ?: property.name
                    // property.call(this) invokes the getter; for example, a LoginEvent built
                    // after an OTP login stores loginType -> "SMS".
                    exponeaProperties[propertyName] = this.extractProperties(property.call(this))
                }
            kclass = kclass.superclasses.firstOrNull()
        }

        return PropertiesList(exponeaProperties)
    }

    private fun extractProperties(propertyValue: Any?): Any {
        // Null becomes UNKNOWN because the map holds non-null values, and collections are mapped
        // element by element. Strings, numbers, enums and other non-data objects are kept
        // unchanged.
        return when {
            propertyValue == null -> UNKNOWN
            propertyValue is Collection<*> -> propertyValue.map { extractProperties(it) }
            !propertyValue::class.isData -> propertyValue
            else -> {
                // Data-class values become nested maps, keyed by ExponeaKey name or else property
                // name.
                propertyValue::class.memberProperties.associate { property ->
                    val propertyName = property.annotations.find { it is ExponeaKey }
                        ?.let { it as ExponeaKey }
                        ?.name ?: property.name
                    propertyName to extractProperties(property.call(propertyValue))
                }
            }
        }
    }

    companion object {
        const val UNKNOWN = "unknown"
        private const val SOURCE = "MOBIL_APP"
        private const val OS = "Android"

        @SuppressLint("HardwareIds")
        private fun getDeviceId(): String {
            // A null ANDROID_ID and any thrown exception both fall back to UNKNOWN.
            return try {
                Settings.Secure.getString(YtelApp.instance.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
                    ?: UNKNOWN
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
