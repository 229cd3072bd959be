/*
 * Declares the one method a component implements to inject a YtelApp.
 */
package com.talrimex.mytelenor.genesys.app;

public interface YtelApp_GeneratedInjector {
  void injectYtelApp(YtelApp ytelApp);
}
