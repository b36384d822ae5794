package app.util.compat;

import app.feature.ApiFeature;

public final class MissingFeatureException extends UnsupportedOperationException {
  public final ApiFeature feature;

  public MissingFeatureException(ApiFeature feature) {
    this.feature = feature;
  }

  @Override
  public String getMessage() {
    // Built on each call from the feature's string form; a null feature gives "Missing null".
    return "Missing " + feature;
  }
}
