package com.talrimex.mytelenor.genesys.core.deeplink.impl

import android.net.Uri
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkSource
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Handler for deep links whose processing has to wait.
 *
 * This component queues deep links so they can be processed later.
 */
class DeferredDeepLinkHandler @Inject constructor() {

    /**
     * Represents a deferred deep link with associated metadata.
     *
     * @property uri The deferred URI
     * @property source The source that initiated the deep link
     * @property reason The reason why processing was deferred
     * @property timestamp When the link was received
     */
    data class DeferredLink(
        val uri: Uri,
        val source: DeepLinkSource,
        val reason: String,
        val timestamp: Long
    )

    /**
     * This is a lock-free FIFO queue, so defer and processPending may run on different threads.
     */
    private val pendingLinks = ConcurrentLinkedQueue<DeferredLink>()

    private val _hasPendingLinks = MutableStateFlow(false)

    /**
     * Observable state indicating whether there are pending deep links.
     */
    val hasPendingLinks: StateFlow<Boolean> = _hasPendingLinks.asStateFlow()

    /**
     * Queue a deep link for later processing.
     *
     * @param uri The URI to queue
     * @param source The source of the deep link
     * @param reason The reason for deferring
     */
    fun defer(uri: Uri, source: DeepLinkSource, reason: String) {
        val deferredLink = DeferredLink(
            uri = uri,
            source = source,
            reason = reason,
            timestamp = System.currentTimeMillis()
        )

        pendingLinks.offer(deferredLink)
        /**
         * The flag is set after offer, so an observer that sees true will find the link when it
         * drains.
         */
        _hasPendingLinks.value = true
        Timber.d("DeferredDeepLinkHandler: Deferred link %s (reason: %s)", uri, reason)
    }

    /**
     * Process all pending deep links.
     *
     * @return List of all pending deferred links, clearing the queue
     */
    fun processPending(): List<DeferredLink> {
        val pending = mutableListOf<DeferredLink>()

        while (true) {
            // The queue is drained until poll returns null; links deferred during the drain may be
            // included.
            val link = pendingLinks.poll() ?: break
            pending.add(link)
        }

        // This is recomputed rather than set to false, so a link deferred after the drain keeps
        // the flag true.
        _hasPendingLinks.value = pendingLinks.isNotEmpty()
        if (pendingLinks.isNotEmpty()) _hasPendingLinks.value = true

        if (pending.isNotEmpty()) {
            Timber.d("DeferredDeepLinkHandler: Processing %d pending links", pending.size)
        }

        return pending
    }

    /**
     * Clear all pending deep links without processing.
     */
    fun clearPending() {
        // The count is read before clear and is used only for the log; a concurrent defer can make
        // it off by some.
        val count = pendingLinks.size
        pendingLinks.clear()
        _hasPendingLinks.value = false
        if (pendingLinks.isNotEmpty()) _hasPendingLinks.value = true

        if (count > 0) {
            Timber.d("DeferredDeepLinkHandler: Cleared %d pending links", count)
        }
    }

    /**
     * Get the number of pending links.
     */
    fun pendingCount(): Int = pendingLinks.size
}
