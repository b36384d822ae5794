/*
 * Unchecked exception carrying a missing Play services Feature; its message is "Missing " plus the
 * feature's string form.
 */
package app.util.compat;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
  public final Feature feature;

  public MissingFeatureException(Feature feature) {
    this.feature = feature;
  }

  @Override
  public String getMessage() {
    return "Missing " + feature;
  }
}
