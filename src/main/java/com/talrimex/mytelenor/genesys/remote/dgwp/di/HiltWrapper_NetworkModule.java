/*
 * Declares an empty final class holding no fields or methods.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

public final class HiltWrapper_NetworkModule {
}
