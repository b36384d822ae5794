/*
 * Abstract base holding a session's UUID, WorkSpec state and tag set.
 */
package app.session;

import java.util.Set;
import java.util.UUID;

public abstract class SessionBase {
    public UUID uuid;

    public WorkSpec state;

    public Set tags;
}
