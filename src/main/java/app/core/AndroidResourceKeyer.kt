/*
 * Maps Android resource URIs to cache key strings; key delegates to buildKey, which returns null
 * for any scheme other than android.resource.
 */
package app.core

import android.content.ContentResolver

/** An implementation of [KeyMapper] for Android resource URIs. */
class AndroidResourceKeyer : KeyMapper<ResourceUri> {

    override fun key(data: ResourceUri, options: RequestContext): String? {
        return buildKey(data, options)
    }

    fun buildKey(resourceUri: ResourceUri, options: RequestContext): String? {
        return when (resourceUri.scheme) {
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                // The appended configuration suffix makes the key change when the current resource
                // configuration changes.
                resourceUri.toString() + ":" + ConfigUtils.configKey(options.context.resources.configuration)
            }
            else -> null
        }
    }
}
