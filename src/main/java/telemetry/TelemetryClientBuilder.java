/*
 * Holds a single kind code fixed at construction; nothing else is stored.
 */
package telemetry;

/**
 * Builds the service clients of an API; kind 0 is the telemetry API's.
 */
public final class TelemetryClientBuilder {
    public final int kind;

    public TelemetryClientBuilder(int kind) {
        this.kind = kind;
    }
}
