/*
 * Walks external storage depth-first over a stack of folders and hands each entry to categoryOf. A
 * folder that gets a category is reported whole with its total size and never entered, so nothing
 * inside it is reported twice. Folders with no category are walked into, and files with none are
 * dropped. Each report waits for the main thread, so the items list and progressLiveData change
 * only there, while the walk stays on the caller's dispatcher.
 */
package scanner

import android.content.pm.PackageManager
import android.os.Environment
import app.clean.callbacks.CleanViewModel
import app.clean.callbacks.FileUtils
import app.clean.callbacks.ScanCategory
import app.clean.callbacks.ScanItem
import app.cleanup.ScanStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The junk scan: walks the external storage and reports, as it goes, cache folders, APK files,
 * folders that uninstalled apps left in Android/data and Android/obb, and log files. Each find
 * goes into [model]'s items on the main thread with its category posted to progressLiveData; the
 * folder being walked goes to messageLiveData, and completeLiveData gets true at the end.
 */
class ScanStartTask(
    private val model: CleanViewModel,
    private val continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val root = Environment.getExternalStorageDirectory()
        // Entries whose exact name is in lazyThird are skipped at every depth, files and folders
        // alike, before they are classified.
        val skipped = (FileUtils.lazyThird.value as Array<*>).toSet()
        val stack = ArrayDeque<File>()
        // The last folder pushed is listed next: if the root holds A and B, B and everything under
        // it are walked before A.
        stack.addLast(root)
        while (stack.isNotEmpty()) {
            val dir = stack.removeLast()
            // postValue may merge values posted in quick succession, so an observer can see only
            // the latest folder rather than every one.
            model.messageLiveData.postValue(dir.absolutePath)
            // listFiles gives null for a folder that can't be read, and such a folder is skipped
            // without error.
            for (file in dir.listFiles() ?: continue) {
                if (file.name in skipped) continue
                val category = categoryOf(file)
                when {
                    category == null -> if (file.isDirectory) stack.addLast(file)
                    file.isDirectory -> report(ScanItem(file.absolutePath, FileUtils.sizeOf(file), category))
                    else -> report(ScanItem(file.absolutePath, file.length(), category))
                }
            }
        }
        // Reached only once the stack is empty and every report has run, since each report
        // suspends until its main-thread block has finished.
        withContext(Dispatchers.Main) { model.completeLiveData.value = true }
    }

    private suspend fun report(item: ScanItem) = withContext(Dispatchers.Main) {
        model.items.add(item)
        model.progressLiveData.value = item.category
    }

    companion object {
        /** The junk category of [file], or null when it is none (a folder of those is walked on). */
        @JvmStatic
        fun categoryOf(file: File): ScanCategory? {
            val name = file.name.lowercase()
            val parent = file.parentFile
            if (file.isDirectory) {
                // The name is lowercased first, so Cache and CACHE both count, and the lazyFirst
                // names are matched against that lowercased name too. This test runs first, so a
                // folder named cache directly inside Android/data is CACHE, not RESIDUAL.
                if (name == "cache" || name == ".cache" || name in (FileUtils.lazyFirst.value as Array<*>)) {
                    return ScanCategory.CACHE
                }
                // True only for a direct child of Android/data or Android/obb. For
                // …/Android/data/com.x the parent is data and the parent's parent is Android, and
                // these two names are compared case-sensitively.
                val appFolders = parent?.parentFile?.name == "Android" &&
                    (parent.name == "data" || parent.name == "obb")
                // The folder name, in its own case, is used as a package name; the folder of an
                // installed package returns null and is walked into.
                if (appFolders && !isInstalled(file.name)) return ScanCategory.RESIDUAL
                return null
            }
            if (name.endsWith(".apk")) return ScanCategory.APK
            // Suffixes are tested on the lowercased name, so app.LOG counts as a log; every
            // lazySecond entry must be a String.
            if (name.endsWith(".log") || (FileUtils.lazySecond.value as Array<*>).any { name.endsWith(it as String) }) {
                return ScanCategory.LOG
            }
            return null
        }

        private fun isInstalled(packageName: String): Boolean = try {
            ScanStore.context().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
