/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.talrimex.mytelenor.genesys.data.di;

public final class HiltWrapper_CheckoutRepositoryModule {
}
