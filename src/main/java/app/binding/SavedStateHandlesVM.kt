/*
 * Gives each ViewModelStoreOwner one shared instance of this ViewModel, which has no state. of
 * builds a provider whose factory always makes a new instance. The provider's get returns the
 * instance already stored under VIEWMODEL_KEY and calls the factory only when that key is empty,
 * so repeat calls on one owner yield the same object.
 */
package app.binding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The one instance of this ViewModel that a ViewModelStoreOwner keeps under VIEWMODEL_KEY. */
class SavedStateHandlesVM : ViewModel() {

    companion object {
        /** The key lifecycle keeps this ViewModel under. */
        const val VIEWMODEL_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM"

        /** The owner's instance, created on first use. */
        @JvmStatic
        fun of(owner: ViewModelStoreOwner): SavedStateHandlesVM =
            ViewModelProvider(owner, object : ViewModelProvider.Factory {
                // The factory ignores modelClass; the unchecked cast holds because get is only
                // ever asked for SavedStateHandlesVM.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = SavedStateHandlesVM() as T
            }).get(VIEWMODEL_KEY, SavedStateHandlesVM::class.java)
    }
}
