/*
 * Mutable description of one service call. The one-argument constructor starts with no action, no
 * features, automatic resolution on and method key 0. The copy constructor reuses kind and action
 * while replacing the other three values.
 */
package calls;

import com.google.android.gms.common.Feature;

import functions.TaskAction;

/**
 * One call to run on a service: the action, the features it needs, whether missing features are
 * resolved automatically, and its method key.
 */
public final class ApiCall {
    public final int kind;
    public TaskAction action;
    public Feature[] features;
    public boolean autoResolve;
    public int methodKey;

    public ApiCall(int kind) {
        this.kind = kind;
        this.autoResolve = true;
    }

    /**
     * A copy of call's action with the given features, flag and method key.
     */
    public ApiCall(ApiCall call, Feature[] features, boolean autoResolve, int methodKey) {
        this.kind = call.kind;
        this.action = call.action;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
