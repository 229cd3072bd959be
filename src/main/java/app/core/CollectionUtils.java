package app.core;

import java.util.Collection;

/**
 * Collection helpers for the generated request and response models.
 */
public final class CollectionUtils {
  private CollectionUtils() {
  }

  @SafeVarargs
  public static <T> boolean addAll(Collection<? super T> collection, T... elements) {
    boolean changed = false;
    for (T element : elements) {
      changed |= collection.add(element);
    }
    return changed;
  }
}
