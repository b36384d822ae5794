/*
 * Receives the outcome of an ad attempt: failure with an error message, or closing.
 */
package app.ads;

public interface AdResultCallback {
    void onFailed(String error);
    void onClosed();

}
