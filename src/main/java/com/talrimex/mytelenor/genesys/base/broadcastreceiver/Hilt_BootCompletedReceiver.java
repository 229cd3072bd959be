/*
 * Base receiver that injects BootCompletedReceiver's fields from the Hilt component reached
 * through the broadcast Context, on the first onReceive.
 */
package com.talrimex.mytelenor.genesys.base.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BootCompletedReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the inner
    // check stops two racing threads from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BootCompletedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBootCompletedReceiver(UnsafeCasts.<BootCompletedReceiver>unsafeCast(this));
          // Set only after injection returns, so an exception leaves the flag false and the next
          // broadcast tries again.
          injected = true;
        }
      }
    }
  }

  /**
   * CallSuper requires subclasses to call super.onReceive, since injection happens only here and
   * fields stay unset without it.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
