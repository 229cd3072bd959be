package com.talrimex.mytelenor.genesys.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Locale

/**
 * Development StringProvider:
 * • Runtime: loads lazily from assets on an IO dispatcher
 * • Preview: constructs directly from an in‑memory map
 *
 * Behavior on missing key is controlled by [strictOnMissing]:
 * - true  = throw IllegalStateException (preview/dev friendly)
 * - false = return the default resource string
 */
class DocumentDevStringProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val mapSupplier: () -> Map<String, String>,
    private val strictOnMissing: Boolean
) : DocumentStringProvider, DocumentPreWarmable {

    @Volatile private var cache: Map<String, String>? = null

    override fun format(@StringRes id: Int, vararg args: Any?): String =
        String.format(Locale.getDefault(), invoke(id), *args)

    override fun invoke(@StringRes id: Int): String {
        // The resource text in the current locale is the map key, so dev JSON keys must match it
        // exactly.
        val defaultEn = context.getString(id)   // resource string, also used as the lookup key
        // Without prewarm, the first lookup runs mapSupplier on the calling thread, and its result
        // is cached even when empty.
        val map = cache ?: mapSupplier().also { cache = it }
        val dev = map[defaultEn]

        if (strictOnMissing && dev == null) {
            throw IllegalStateException("Missing text for key: $defaultEn")
        }
        // In non-strict mode we just fall back to the resource string.
        return dev ?: defaultEn
    }

    override suspend fun prewarm() {
        if (cache != null) return
        withContext(ioDispatcher) { cache = mapSupplier() }
    }

    companion object {
        /**
         * Preview/Dev (eager). Throws on missing key by default.
         */
        fun forPreview(
            context: Context,
            map: Map<String, String>,
            strictOnMissing: Boolean = true
        ): DocumentDevStringProvider =
            DocumentDevStringProvider(
                context = context,
                ioDispatcher = Dispatchers.Unconfined,
                mapSupplier = { map },
                strictOnMissing = strictOnMissing
            )

        /**
         * Runtime (lazy). By default does NOT crash on missing keys.
         */
        fun forRuntimeFromAssets(
            context: Context,
            ioDispatcher: CoroutineDispatcher,
            assetFileName: String = "document_strings_dev.json",
            strictOnMissing: Boolean = false
        ): DocumentDevStringProvider =
            DocumentDevStringProvider(
                context = context,
                ioDispatcher = ioDispatcher,
                mapSupplier = { loadFromAssets(context, assetFileName) },
                strictOnMissing = strictOnMissing
            )

        private fun loadFromAssets(context: Context, file: String): Map<String, String> =
            try {
                val text = context.assets.open(file).bufferedReader().use { it.readText() }
                val json = JSONObject(text)
                HashMap<String, String>(json.length()).apply {
                    // Non-string JSON values are stored as their string form.
                    json.keys().forEach { k -> put(k, json.optString(k, k)) }
                }
            } catch (e: JSONException) {
                Timber.w(e, "DocumentDevStringProvider failed to parse $file")
                emptyMap()
            } catch (e: IOException) {
                Timber.w(e, "DocumentDevStringProvider failed to load $file")
                // With an empty map every lookup misses: strict mode throws, otherwise the
                // resource strings are returned.
                emptyMap()
            }
    }
}
