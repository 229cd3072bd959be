/*
 * Wraps a Runnable in a data class so that tasks compare by their runnable.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

data class PageTask(val task: Runnable)
