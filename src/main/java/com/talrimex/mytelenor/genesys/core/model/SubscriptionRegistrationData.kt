/*
 * Carries first name, last name and email, all three as non-null strings, for a registration.
 */
package com.talrimex.mytelenor.genesys.core.model

data class SubscriptionRegistrationData(val firstName: String,
                                        val lastName: String,
                                        val email: String
)
