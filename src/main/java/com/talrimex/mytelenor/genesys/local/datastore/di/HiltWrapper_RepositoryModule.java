/*
 * An empty final class; it has no fields, methods or declared constructor.
 */
package com.talrimex.mytelenor.genesys.local.datastore.di;

public final class HiltWrapper_RepositoryModule {
}
