// Stand-in for the chat SDK's client factory interface (the SDK's core is not served).
package app.core

import android.content.Context
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreClient

interface CoreClientFactory {
    fun createClient(context: Context, configuration: Configuration): CoreClient
}
