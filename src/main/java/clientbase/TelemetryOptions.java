/*
 * Mutable options holder; api stays null until a caller sets it.
 */
package clientbase;

/**
 * Options of the telemetry service client; api is sent as the "api" extra when set.
 */
public class TelemetryOptions {
    public String api;
}
