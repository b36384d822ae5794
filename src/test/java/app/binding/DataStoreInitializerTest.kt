/*
 * Runs DataStoreInitializer over a temporary preferences file. An update that changes the value
 * writes it to the file and to the shared state, and one that returns the value unchanged writes
 * nothing. Once the shared initialized flag is set, every update throws and leaves both state and
 * file as they were.
 */
package app.binding

import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class DataStoreInitializerTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun writesOncePerChangedValueAndRefusesAfterInitialization() = runBlocking<Unit> {
        val file = File(folder.root, "settings.preferences_pb")
        var writes = 0
        // writes counts requests for the file, which the checks read as one per written value: two
        // changes give 2.
        val holder = DataStoreHolder { writes++; file }
        val initialized = Ref.BooleanRef()
        val state = Ref.ObjectRef<String>().apply { element = "a" }
        val initializer = DataStoreInitializer(Mutex(), initialized, state, holder)

        assertEquals("b", initializer.updateData { "b" })
        assertEquals("b", file.readText())
        assertEquals("b", initializer.updateData { it })
        assertEquals(1, writes)
        assertEquals("bc", initializer.updateData { it + "c" })
        assertEquals(2, writes)

        initialized.element = true
        assertThrows(IllegalStateException::class.java) { runBlocking { initializer.updateData { "c" } } }
        assertEquals("bc", state.element)
        assertEquals("bc", file.readText())
    }
}
