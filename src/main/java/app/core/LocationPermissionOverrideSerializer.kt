/*
 * Lazily builds a kotlinx.serialization enum serializer for LocationPermissionOverride through an
 * internal helper, which needs the suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import com.dranenor.speedtest.sdk.LocationPermissionOverride
import kotlinx.serialization.internal.createMarkedEnumSerializer

object LocationPermissionOverrideSerializer : () -> Any {
    /**
     * The serial names match the enum's values() by position and carry no extra annotations.
     */
    override fun invoke(): Any = createMarkedEnumSerializer(
        "com.dranenor.speedtest.sdk.LocationPermissionOverride",
        LocationPermissionOverride.values(),
        arrayOf("system", "denied"),
        arrayOf(null, null)
    )
}
