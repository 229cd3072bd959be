/*
 * A class with no fields or methods; only its type carries any meaning.
 */
package com.talrimex.mytelenor.genesys.core.event

class NetworkSecurityEvent
