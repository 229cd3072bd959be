/*
 * Hilt entry point that lets a component inject a BootCompletedReceiver.
 */
package com.talrimex.mytelenor.genesys.base.broadcastreceiver;

public interface BootCompletedReceiver_GeneratedInjector {
  void injectBootCompletedReceiver(BootCompletedReceiver broadcastReceiver);
}
