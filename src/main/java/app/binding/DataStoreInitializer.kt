/*
 * Runs each update under the mutex, refuses updates once the boolean flag is set, and writes
 * through the holder only when the transformed value differs from the stored one.
 */
package app.binding

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class DataStoreInitializer<T>(
    public val storage: Mutex,
    public val initializer: Ref.BooleanRef,
    public val stateRef: Ref.ObjectRef<T>,
    public val dataStore: DataStoreHolder
) {

    public suspend fun updateData(transform: suspend (T) -> T): T {
        return storage.withLock {
            if (initializer.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }

            val oldValue = stateRef.element
            val oldData = oldValue
            val newData = transform.invoke(oldData)

            // The comparison uses equals(), so a transform that returns an equal value writes
            // nothing.
            if (newData != stateRef.element) {
                dataStore.writeData(newData)
                stateRef.element = newData
            }

            stateRef.element
        }
    }
}
