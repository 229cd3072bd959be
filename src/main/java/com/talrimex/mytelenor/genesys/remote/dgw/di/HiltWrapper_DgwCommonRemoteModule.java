/*
 * Declares an empty final class named after DgwCommonRemoteModule, with no fields or methods.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

public final class HiltWrapper_DgwCommonRemoteModule {
}
