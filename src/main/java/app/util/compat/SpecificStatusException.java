/*
 * Wraps a Play services Status; StatusException builds the message from its code.
 */
package app.util.compat;

import com.google.android.gms.common.api.Status;

public final class SpecificStatusException extends StatusException {
  public SpecificStatusException(Status status) {
    super(status);
  }
}
