/*
 * Maps a feature icon name to a drawable resource id at runtime, and falls back to a placeholder
 * so callers always receive an id.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.talrimex.mytelenor.genesys.R

@SuppressLint("DiscouragedApi")
@Composable
fun digestFeatureIconHelper(name: String): Int {
    val context = LocalContext.current
    // Prefer the "_colored" drawable, then the plain one, then the placeholder.
    val bitmap = remember(name) {
        val resourceName = "${name}_colored"
        var resource = context.resources.getIdentifier(
            resourceName,
            "drawable",
            context.packageName,
        )

        // getIdentifier returns 0 when no drawable has that name.
        if (resource == 0) {
            resource = context.resources.getIdentifier(
                name,
                "drawable",
                context.packageName,
            )
        }

        if (resource == 0) {
            resource = R.drawable.placeholder
        }

        resource
    }

    return bitmap
}
