package app.session;

/**
 * The state a SessionBase holds.
 */
public class WorkSpec {
}
