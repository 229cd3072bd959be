/*
 * Empty abstract subclass of AuthEntryStore that adds no members.
 */
package app.core;

public abstract class ObservableBase extends AuthEntryStore {
}
