/*
 * Declares an empty final class: no fields, no methods.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

public final class HiltWrapper_CheckoutRemoteModule {
}
