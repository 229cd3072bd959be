package com.talrimex.mytelenor.genesys.core.event

/**
 * The event will be sent when data reconciliation has completed
 */
class DataReconciliationEvent
