package com.talrimex.mytelenor.genesys.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.HashMap
import java.util.Locale

/**
 * A development-focused [StringProvider].
 * - Uses the real [android.content.Context.getString] to map a resource id -> English key.
 * - Looks up the translated value in a provided map (for previews) or from `assets/strings_dev.json` (for runtime).
 * - Optionally throws if a key is missing.
 */
class DevStringProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val mapSupplier: () -> Map<String, String>,
    private val strictOnMissing: Boolean
) : StringProvider, PreWarmable {

    /**
     * Volatile so a map loaded by prewarm on the IO dispatcher is seen by other threads.
     * Concurrent first loads may each run mapSupplier; the last write wins.
     */
    @Volatile private var cache: Map<String, String>? = null

    override fun invoke(id: Int): String {
        // Translations are keyed by the English text of the resource, not by its ID.
        val english = context.getString(id)
        // Without prewarm, the first call runs mapSupplier on the calling thread.
        val map = cache ?: mapSupplier().also { cache = it }
        val hu = map[english]
        if (strictOnMissing && hu == null) {
            // Fail fast in previews
            throw IllegalStateException("Missing text for key: $english")
        }
        return hu ?: english
    }

    override fun format(id: Int, vararg args: Any?): String {
        // Specifiers come from the translated text, so a translation must take the same arguments
        // as its English string.
        return String.format(Locale.getDefault(), invoke(id), *args)
    }

    override suspend fun prewarm() {
        // Any cached map, even an empty one, stops a reload.
        if (cache != null) return
        withContext(ioDispatcher) {
            val loaded = mapSupplier()
            cache = loaded
        }
    }

    companion object {
        /**
         * For @Preview: build directly from an in-memory map
         */
        fun forPreview(
            context: Context,
            map: Map<String, String>,
            strictOnMissing: Boolean = true
        ): DevStringProvider = DevStringProvider(
            context = context,
            ioDispatcher = Dispatchers.Unconfined,
            mapSupplier = { map },
            strictOnMissing = strictOnMissing
        )

        /**
         * For runtime: load `assets/strings_dev.json`.
         */
        fun forRuntimeFromAssets(
            context: Context,
            ioDispatcher: CoroutineDispatcher,
            assetFileName: String = "strings_dev.json",
            strictOnMissing: Boolean = false
        ): DevStringProvider = DevStringProvider(
            context = context,
            ioDispatcher = ioDispatcher,
            mapSupplier = { loadFromAssets(context, assetFileName) },
            strictOnMissing = strictOnMissing
        )

        private fun loadFromAssets(context: Context, file: String): Map<String, String> {
            return try {
               // A missing file or malformed JSON yields an empty map, which is then cached, so
               // lookups fall back to English or throw when strict.
               context.assets.open(file).bufferedReader().use { reader ->
                    val json = JSONObject(reader.readText())
                    HashMap<String, String>(json.length()).apply {
                        json.keys().forEach { key -> put(key, json.optString(key, key)) }
                    }
                }
            } catch (e: JSONException) {
                Timber.w(e, "DevStringProvider failed to parse $file")
                emptyMap()
            } catch (e: IOException) {
                Timber.w(e, "DevStringProvider failed to load $file")
                emptyMap()
            }
        }
    }
}
