/*
 * Singleton LoadingState with no payload, marking a load in progress.
 */
package com.talrimex.mytelenor.genesys.installationschedule.domain

object Loading : LoadingState
