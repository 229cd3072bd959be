// Stand-in for the chat SDK's deployment configuration (the SDK's core is not served): where the
// chat service is and which deployment to use.
package com.salesforce.android.smi.core

import kotlinx.parcelize.Parcelize
import java.net.URL

@Parcelize
data class CoreConfiguration(
    override val url: URL,
    override val organizationId: String,
    override val developerName: String,
    val isUserVerificationRequired: Boolean = false,
) : Configuration {
    override val isSandbox: Boolean
        get() = url.host.contains("sandbox")
}
