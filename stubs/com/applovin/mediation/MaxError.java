// Stand-in for the AppLovin MAX SDK error: its message (the stand-in answers "No Fill").
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
