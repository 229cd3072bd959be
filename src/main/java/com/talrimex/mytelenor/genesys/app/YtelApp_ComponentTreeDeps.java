/*
 * Empty final class with no members or behavior of its own.
 */
package com.talrimex.mytelenor.genesys.app;

public final class YtelApp_ComponentTreeDeps {
}
