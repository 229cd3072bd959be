/*
 * Declares an empty final class; it holds no members or behavior.
 */
package com.talrimex.mytelenor.genesys.data.di;

public final class HiltWrapper_DocumentRepositoryModule {
}
