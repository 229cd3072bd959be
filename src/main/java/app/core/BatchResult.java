/*
 * Immutable record of one batch outcome: a timestamp, a count and four lists, each of which the
 * constructor exposes only as an unmodifiable view.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public class BatchResult {
  public final long timestamp;
  public final int count;
  public final List items;
  public final List labels;
  public final List errors;
  public final List warnings;

  public BatchResult(
      long timestamp,
      int count,
      List items,
      List labels,
      List errors,
      List warnings) {
    this.timestamp = timestamp;
    this.count = count;
    // These are views that wrap the caller's lists rather than copies, so later changes by the
    // caller show through, and a null list fails here.
    this.items = Collections.unmodifiableList(items);
    this.labels = Collections.unmodifiableList(labels);
    this.errors = Collections.unmodifiableList(errors);
    this.warnings = Collections.unmodifiableList(warnings);
  }
}
