package app.cache;

import android.graphics.Bitmap;

/** A transformation applied to a bitmap. */
public interface BitmapTransformation {

  /** The key identifying this transformation. */
  String key();

  /** Returns the transformed bitmap for the specified source. */
  Bitmap transform(Bitmap bitmap);
}
