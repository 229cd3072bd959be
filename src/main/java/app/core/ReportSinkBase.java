/*
 * Empty abstract base declaring no members, so it adds no behavior.
 */
package app.core;

public abstract class ReportSinkBase {
}
