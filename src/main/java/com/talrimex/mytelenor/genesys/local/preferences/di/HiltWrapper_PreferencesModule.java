/*
 * Declares an empty final class with no fields or methods.
 */
package com.talrimex.mytelenor.genesys.local.preferences.di;

public final class HiltWrapper_PreferencesModule {
}
