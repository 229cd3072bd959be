/*
 * Singleton LoadingState for a finished load; it carries no result data.
 */
package com.talrimex.mytelenor.genesys.installationschedule.domain

object Success : LoadingState
