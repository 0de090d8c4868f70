package app.cache;

import android.graphics.Bitmap;

/** A cache for bitmaps, keyed by string. */
public interface BitmapCache {

  /**
   * Returns the size of the cache.
   *
   * @return the cache size
   */
  int size();
  /**
   * Returns the total weight of the cached entries, which may differ from the entry count that
   * size reports.
   */
  int weight();

  void put(String url, Bitmap bitmap);
  Bitmap get(String url);
}
