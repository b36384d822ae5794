/*
 * Runs UpdateDataLambda as a coroutine body: the value 2 through the update it * 3 gives 6.
 */
package app.binding

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UpdateDataLambdaTest {

    @Test
    fun appliesTheUpdateToItsValue() = runBlocking<Unit> {
        assertEquals(6, coroutineScope(UpdateDataLambda(2) { it * 3 }))
    }
}
