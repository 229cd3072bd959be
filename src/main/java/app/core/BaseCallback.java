/*
 * Declares an empty abstract class, visible only inside its package.
 */
package app.core;

abstract class BaseCallback {
}
