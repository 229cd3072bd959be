/*
 * Event with no fields: only its type carries meaning, and instances compare by identity.
 */
package com.talrimex.mytelenor.genesys.event

class MinutesOrderSelectedEvent
