package app.util;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import java.io.Serializable;

/**
 * Lazily computes its value once, guarded by a lock.
 */
public final class SynchronizedLazy implements Lazy, Serializable {

    /**
     * The current value of the lazy instance.
     */
    public volatile Object value;

    /**
     * The initializer function used to compute the value of the lazy instance.
     */
    public Function0 initializer;

    /**
     * The lock object used for thread safety during value initialization.
     */
    public final Object lock;

    /**
     * Creates a new SynchronizedLazy instance with the given initializer.
     *
     * @param initializer The initializer function used to compute the value.
     */
    public SynchronizedLazy(Function0 initializer) {
        super();
        this.initializer = initializer;
        // A private marker rather than null flags "not computed", so a computed null is cached
        // like any other value.
        this.value = UninitializedMarker.INSTANCE;
        // Locks on the instance itself, so outside code synchronizing on this object shares the
        // same lock.
        this.lock = this;
    }

    /**
     * Retrieves the value of the SynchronizedLazy instance.
     *
     * @return The value of the SynchronizedLazy instance.
     */
    @Override
    public Object getValue() {
        Object localValue = this.value;
        UninitializedMarker marker = UninitializedMarker.INSTANCE;

        // Check if the value has already been initialized
        if (localValue != marker) {
            // Fast path: one volatile read and no locking once the value is set.
            return localValue;
        } else {
            // Synchronize on the lock object to ensure thread safety
            synchronized (this.lock) {
                // Double-check if the value has been initialized by another thread while waiting for the lock
                localValue = this.value;
                // Re-read under the lock so an initializer another thread already ran is not run
                // twice.
                if (localValue == marker) {
                    // Compute the value using the initializer function
                    localValue = this.initializer.invoke();
                    this.value = localValue;
                    // Released only after value is set. If the initializer throws, value stays the
                    // marker and the initializer is kept, so the next call retries.
                    this.initializer = null;
                }
                return localValue;
            }
        }
    }

    /**
     * Tells whether the value has been computed.
     */
    @Override
    public boolean isInitialized() {
        return this.value != UninitializedMarker.INSTANCE;
    }

    /**
     * Returns a string representation of the value of the SynchronizedLazy instance.
     *
     * @return A string representation of the value of the SynchronizedLazy instance.
     */
    @Override
    public String toString() {
        // Never triggers computation; it reports the value only once it has been set.
        return this.value != UninitializedMarker.INSTANCE
                ? String.valueOf(this.getValue())
                : "Lazy value not initialized yet.";
    }
}
