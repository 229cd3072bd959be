/*
 * Holds CookiesViewModel's class name for the binds map key, plus a field keeping that type
 * referenced.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.viewmodel;

public final class CookiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static CookiesViewModel keepFieldType;
    public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.cookies.viewmodel.CookiesViewModel";
}
