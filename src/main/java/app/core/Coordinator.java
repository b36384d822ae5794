/*
 * Turns a failed Status into the exception a caller receives, choosing the subclass from
 * hasResolution alone. The status itself travels inside either exception. kind is stored but plays
 * no part in the mapping.
 */
package app.core;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

/**
 * Maps a failed Status to the exception a caller sees.
 */
public final class Coordinator implements StatusExceptionMapper {
    public final int kind;

    public Coordinator(int kind) {
        this.kind = kind;
    }

    @Override
    public Exception getException(Status status) {
        // A status that carries a resolution can be resolved by the caller.
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }
}
