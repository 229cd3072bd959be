package com.talrimex.mytelenor.genesys.designsystem.components.offercard

/**
 * Enum representing the color types of an offer card.
 *
 * @property NAVY The card has a navy-colored background and uses white text.
 * @property SKY The card has a sky-colored background and uses navy text.
 * @property WHITE The card has a white background and uses the default text color.
 */
public enum class OfferCardType { NAVY, SKY, WHITE }
