package app.file;

import e.NonNull;

import java.io.File;

import s9.DataLoader;
import s9.LoadOptions;

import u9.LoadResult;

/**
 * Accepts every File regardless of options, so this loader never declines a model.
 */
public class FileModelLoader implements DataLoader<File, File> {
    @Override
    public LoadResult<File> buildLoadData(@NonNull File file, int width, int height, @NonNull LoadOptions options) {
        return new FileFetcher(file);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull LoadOptions options) {
        return true;
    }
}
