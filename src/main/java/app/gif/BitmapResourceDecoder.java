package app.gif;

import android.graphics.Bitmap;

import annotation.NonNull;

import source.ImageSource;
import load.DecodeOptions;
import load.Decoder;
import resource.Resource;
import pool.BitmapPool;
import bitmap.BitmapUtils;

/**
 * Wraps the bitmap returned by the source as a resource tied to the bitmap pool.
 */
public final class BitmapResourceDecoder implements Decoder<ImageSource, Bitmap> {
  public final BitmapPool bitmapPool;

  public BitmapResourceDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(@NonNull ImageSource source, @NonNull DecodeOptions options) {
    // Accepts every source and options combination.
    return true;
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull ImageSource source, int width, int height, @NonNull DecodeOptions options) {
    // Requested width, height and options are ignored, so no scaling happens here.
    return BitmapUtils.wrap(source.get(), bitmapPool);
  }
}
