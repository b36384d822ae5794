/*
 * ViewBindingProvider's first argument picks what invoke gives: kinds 0 and 1 give a DataStore
 * file, 2 gives a SavedStateHandlesVM from the owner's store, and 9 gives a ValueHolder around any
 * other source.
 */
package app.binding

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import holder.ValueHolder
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class ViewBindingProviderTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun refusesASecondActiveStoreAndAFileOfAnotherExtension() {
        val file = File(folder.root, "settings.preferences_pb")
        assertEquals(file, ViewBindingProvider(0, DataStoreHolder { file }).invoke())
        // Asking again for the same file under kind 0 throws while the first store for it is still
        // active.
        assertThrows(IllegalStateException::class.java) { ViewBindingProvider(0, DataStoreHolder { file }).invoke() }

        assertEquals(file, ViewBindingProvider(1, { file }).invoke())
        // Kind 1 accepts only the .preferences_pb extension: .pb or no extension at all throws.
        assertThrows(IllegalStateException::class.java) { ViewBindingProvider(1, { File(folder.root, "settings.pb") }).invoke() }
        assertThrows(IllegalStateException::class.java) { ViewBindingProvider(1, { File(folder.root, "settings") }).invoke() }
    }

    @Test
    fun givesTheOwnersHandlesModelAndHoldsOtherSources() {
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        val model = ViewBindingProvider(2, owner).invoke() as SavedStateHandlesVM
        // The same owner gives back the same model, so it comes from the owner's ViewModelStore,
        // not a new object on each call.
        assertSame(model, ViewBindingProvider(2, owner).invoke())

        val source = object : ValueSource {}
        assertSame(source, (ViewBindingProvider(9, source).invoke() as ValueHolder).source)
    }
}
