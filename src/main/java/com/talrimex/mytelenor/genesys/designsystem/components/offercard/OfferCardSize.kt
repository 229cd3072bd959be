/*
 * Card sizes; only MEDIUM selects the medium button style.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.offercard

public enum class OfferCardSize { SMALL, MEDIUM, LARGE }
