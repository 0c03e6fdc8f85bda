/*
 * Base AsyncTask that sends its background result to onResult unchanged; the pre-execute step does
 * nothing.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings({"unused", "UnusedReturnValue", "WeakerAccess"})
public abstract class ExecutorAsyncTask<T> extends AsyncTask<Void, Void, T> {

    // A single shared thread for all subclasses, so tasks submitted to it run one at a time, in
    // submission order.
    public static ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public abstract void onResult(T result);

    @Override
    public final void onPostExecute(T t) {
        onResult(t);
    }

    @Override
    public final void onPreExecute() {
    }

}
