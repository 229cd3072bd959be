package com.talrimex.mytelenor.genesys.core.event

/**
 * Carries no fields and is not a data class, so separate instances are unequal under equals.
 */
class UserNameSetEvent
