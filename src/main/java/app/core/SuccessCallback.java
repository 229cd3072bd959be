/*
 * Single-method callback that receives one result object.
 */
package app.core;

public interface SuccessCallback {
  void onSuccess(Object result);
}
