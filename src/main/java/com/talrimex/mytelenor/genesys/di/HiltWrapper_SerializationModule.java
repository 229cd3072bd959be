/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package com.talrimex.mytelenor.genesys.di;

public final class HiltWrapper_SerializationModule {
}
