/*
 * Enumerates registration status, each constant carrying a fixed integer code.
 */
package app.core

enum class RegistrationState(val value: Int) {
  Unregistered(0),
  Registered(1);

  companion object {
    private val values = values()
  }
}
