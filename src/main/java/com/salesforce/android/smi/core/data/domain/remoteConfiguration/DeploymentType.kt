/*
 * Declares the only deployment kind, Mobile, used by RemoteConfiguration.
 */
package com.salesforce.android.smi.core.data.domain.remoteConfiguration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DeploymentType {
    Mobile
}
