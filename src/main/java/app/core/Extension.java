/*
 * Empty interface that extends BaseExtension and adds no members.
 */
package app.core;

public interface Extension
        extends BaseExtension {
}
