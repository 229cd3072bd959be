/*
 * Stateless marker event with no fields, so instances compare by identity.
 */
package com.talrimex.mytelenor.genesys.core.event

class OfflineEvent
