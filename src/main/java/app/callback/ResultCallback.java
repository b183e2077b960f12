/*
 * Callback interface through which one Result is handed over via onResult.
 */
package app.callback;

import result.Result;

public interface ResultCallback {
    void onResult(Result result);
}
