package com.talrimex.mytelenor.genesys.base.exponea

/**
 * The key is sent as the lowercased constant name, so renaming CART_ID changes the key cart_id.
 */
enum class ExponeaKey {
    SUBSCRIBER_ID_HASHED, // Hashed subscriberId used for identifying user at Exponea
    CART_ID, // Used to identify the user by cart when no subscriber is known
}
