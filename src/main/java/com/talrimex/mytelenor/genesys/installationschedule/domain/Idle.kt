/*
 * Singleton LoadingState with no data, for a load not yet started.
 */
package com.talrimex.mytelenor.genesys.installationschedule.domain

object Idle : LoadingState
