package app.session;

import java.util.Set;
import java.util.UUID;

public abstract class SessionBase {
    public UUID uuid;

    public N0.j_2 state;

    public Set tags;
}
