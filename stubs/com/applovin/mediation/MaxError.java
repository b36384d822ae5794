// Stand-in for the AppLovin MAX SDK error: a code and a message (the stand-in answers 204 "No Fill").
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
