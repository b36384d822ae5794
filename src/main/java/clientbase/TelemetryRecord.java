package clientbase;

/**
 * One telemetry record sent through TelemetryClient.
 */
public class TelemetryRecord {
}
