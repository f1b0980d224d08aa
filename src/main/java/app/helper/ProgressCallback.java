package app.helper;

import retrofit2.Callback;

/**
 * A Retrofit callback that is also told how much of the response body has been read
 * (FileResponseBody reports it).
 */
public abstract class ProgressCallback<T> implements Callback<T> {
    /** total is the body length in bytes (-1 if unknown), current the bytes read so far. */
    public void onProgress(long total, long current) {
    }
}
