/*
 * Supplies a Glide RequestManager during composition. It prefers one provided through the
 * composition local and otherwise creates one bound to the application context.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object RequestManagerProvider {
    @Composable
    fun getRequestManager(): RequestManager {
        return CompositionKeys.localRequestManager().current
            ?: Glide.with(LocalContext.current.applicationContext)
    }
}
