package com.talrimex.mytelenor.genesys.designsystem.components.buttons

/**
 * Thrown when a button is given a type or state that its style cannot show.
 */
class InvalidButtonStateException(message: String) : IllegalStateException(message)
