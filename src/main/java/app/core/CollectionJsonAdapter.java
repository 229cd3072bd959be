/*
 * Builds JSON array adapters for List, Collection and Set types. The factory picks a list variant
 * or a set variant from the raw type, and each variant looks up one element adapter through the
 * moshi instance. toJson and fromJson then loop over the elements and hand each one to that
 * adapter. Each read gets a new collection from newCollection, so lists keep every element in
 * order while sets keep insertion order and drop repeats.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Converts collections to JSON arrays, delegating each element to an adapter for the element
 * type. Lists and plain collections are read into an {@link ArrayList}, sets into a
 * {@link LinkedHashSet}.
 */
abstract class CollectionJsonAdapter<C extends Collection<T>, T> extends JsonAdapter2<C> {
  public static final JsonAdapter2.Factory FACTORY =
      new JsonAdapter2.Factory() {
        @Override
        public JsonAdapter2<?> create(
            Type type, Set<? extends Annotation> annotations, JsonMoshi moshi) {
          Class<?> rawType = GsonTypesKt.getRawType(type);
          // A type that carries any annotation is declined with null, whatever its raw type is.
          if (!annotations.isEmpty()) return null;
          // Raw List and raw Collection both get the ArrayList-backed variant, and any other raw
          // type falls through to Set or null.
          if (rawType == List.class || rawType == Collection.class) {
            return CollectionJsonAdapter.newListAdapter(type, moshi).nullSafe();
          } else if (rawType == Set.class) {
            return CollectionJsonAdapter.newSetAdapter(type, moshi).nullSafe();
          }
          return null;
        }
      };

  static JsonAdapter2<Collection<Object>> newListAdapter(Type type, JsonMoshi moshi) {
    // The element adapter is resolved once, when the adapter is built, and is reused for every
    // element that is read or written.
    Type elementType = GsonTypesKt.collectionElementType(type, Collection.class);
    JsonAdapter2<Object> elementAdapter = moshi.adapter(elementType);
    return new CollectionJsonAdapter<Collection<Object>, Object>(elementAdapter) {
      @Override
      Collection<Object> newCollection() {
        return new ArrayList<>();
      }
    };
  }

  static JsonAdapter2<Set<Object>> newSetAdapter(Type type, JsonMoshi moshi) {
    Type elementType = GsonTypesKt.collectionElementType(type, Collection.class);
    JsonAdapter2<Object> elementAdapter = moshi.adapter(elementType);
    return new CollectionJsonAdapter<Set<Object>, Object>(elementAdapter) {
      @Override
      Set<Object> newCollection() {
        return new LinkedHashSet<>();
      }
    };
  }

  private final JsonAdapter2<T> elementAdapter;

  /**
   * The constructor is private, so instances come only from the anonymous subclasses in
   * newListAdapter and newSetAdapter.
   */
  private CollectionJsonAdapter(JsonAdapter2<T> elementAdapter) {
    this.elementAdapter = elementAdapter;
  }

  /**
   * Called once at the start of each fromJson, so every read fills a new, empty collection.
   */
  abstract C newCollection();

  @Override
  public void toJson(JsonWriter2 writer, C value) {
    writer.beginArray();
    // Elements are written in the collection's own iteration order.
    for (T element : value) {
      elementAdapter.toJson(writer, element);
    }
    writer.endArray();
  }

  @Override
  public C fromJson(JsonReader2 reader) {
    C result = newCollection();
    reader.beginArray();
    while (reader.hasNext()) {
      // For a set, an element equal to one already read is dropped; for example, the array [1, 1,
      // 2] reads as a set of two elements.
      result.add(elementAdapter.fromJson(reader));
    }
    reader.endArray();
    return result;
  }

  @Override
  public String toString() {
    // The description comes from the element adapter's own toString.
    return elementAdapter + ".collection()";
  }
}
