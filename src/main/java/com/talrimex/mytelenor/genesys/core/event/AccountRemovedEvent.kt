/*
 * A class with no fields; an instance carries nothing beyond its type.
 */
package com.talrimex.mytelenor.genesys.core.event

class AccountRemovedEvent
