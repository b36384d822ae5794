/*
 * Persists a value as UTF-8 text. It writes a sibling scratch file and then renames it over the
 * target, so the target path never holds a half-written file. The companion's set and lock are
 * shared by every holder in the process, not kept per instance.
 */
package app.binding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Holds the file a DataStore keeps its data in; [produceFile] gives that File. */
class DataStoreHolder(val produceFile: () -> Any) {

    /** Writes the value's string form as UTF-8 to a scratch file, then renames it over the file. */
    suspend fun writeData(newData: Any?) {
        // produceFile is typed Any, so a factory that returns anything but a File fails here with
        // ClassCastException.
        val file = produceFile.invoke() as File
        file.parentFile?.mkdirs()
        // For a target /a/b.pb the scratch file is /a/b.pb.tmp, and an earlier file at that path
        // is overwritten.
        val scratchFile = File(file.path + ".tmp")
        // Inside use, so the stream closes even if write or sync throws; a null value is written
        // as the four characters null.
        FileOutputStream(scratchFile).use { stream ->
            stream.write(newData.toString().toByteArray(Charsets.UTF_8))
            // Forces the bytes to storage while the stream is still open, before the rename makes
            // them visible under the real name.
            stream.fd.sync()
        }
        // renameTo reports failure by returning false rather than throwing, so its result has to
        // be checked.
        if (!scratchFile.renameTo(file)) {
            throw IOException("Unable to rename $scratchFile to $file.")
        }
    }

    companion object {
        /** Absolute paths of the files that have an active DataStore. */
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        /**
         * Holds no state of its own; only its identity is usable, as a monitor.
         */
        @JvmField
        val activeFilesLock: Any = Any()
    }
}
