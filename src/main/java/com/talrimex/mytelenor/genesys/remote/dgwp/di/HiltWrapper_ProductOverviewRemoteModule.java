/*
 * Declares an empty final class with no members at all.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

public final class HiltWrapper_ProductOverviewRemoteModule {
}
