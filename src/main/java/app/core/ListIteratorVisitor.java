package app.core;

import java.util.ListIterator;

/**
 * Callback interface that takes a raw ListIterator to visit.
 */
interface ListIteratorVisitor {
  void visit(ListIterator it);
}
