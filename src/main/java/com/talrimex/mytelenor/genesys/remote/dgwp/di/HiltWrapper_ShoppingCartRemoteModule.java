/*
 * An empty final class that declares no fields or methods.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

public final class HiltWrapper_ShoppingCartRemoteModule {
}
