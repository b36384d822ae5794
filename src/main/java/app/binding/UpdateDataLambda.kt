package app.binding

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that applies [update] to [value]. */
class UpdateDataLambda<T, R>(
    val value: T,
    val update: suspend (T) -> R
) : suspend (CoroutineScope) -> R {

    /**
     * The scope is unused, and update runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope): R = update(value)
}
