/*
 * Null-tolerant helpers for collections: isEmpty treats null like an empty collection, and
 * isNotEmpty and isValidIndex build on it, so index checks on a null collection give false instead
 * of throwing.
 */
package app.util3;

import java.util.ArrayList;
import java.util.Collection;

public class CollectionUtils {

  public static <T> void addAllSafely(Collection<T> left, Collection<T> right) {
    new ArrayList<T>();
    // Nothing is added when either side is null.
    if (left != null && right != null) {
      left.addAll(right);
    }
  }

  public static boolean isEmpty(Collection<?> collection) {
    return collection == null || collection.size() == 0;
  }

  public static boolean isNotEmpty(Collection<?> collection) {
    return !isEmpty(collection);
  }

  public static boolean isValidIndex(Collection<?> collection, int index) {
    if (CollectionUtils.isEmpty(collection)) {
      return false;
    }

    if (index >= 0 && index < collection.size()) {
      return true;
    }
    return false;

  }

}
