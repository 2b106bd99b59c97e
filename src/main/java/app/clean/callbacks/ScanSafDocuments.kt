/*
 * Reads the package folders inside a document tree whose URI is decoded at runtime, treating each
 * child's display name as a package name. For each folder it looks for a child whose name matches
 * a decoded target. It checks that the child exists and that the package is installed, then
 * measures the child through DocumentFile. The queue is filled once with the root's children and
 * only drained, so just one level of folders is visited. Sorted results go to the first adapter
 * group on the Main thread, or startScan(false) runs when none qualify.
 */
package app.clean.callbacks

import android.net.Uri
import android.provider.DocumentsContract
import androidx.core.view.isVisible
import app.binding.AdapterListBinding
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder
import app.storage.StorageUtil
import androidx.documentfile.provider.DocumentFile
import app.flow.AppUtils
import app.storage.saf.SafDocument
import app.usage.FieldComparator
import com.manager.topclean.module.clean.CleanSelectorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedList

/**
 * Scans the package folders inside a document tree: for every installed package whose folder
 * holds the expected child document with data, an item is listed.
 */
internal suspend fun CleanSelectorActivity.scanSafDocuments() {
    val app = ScanStore.app()
    val rootUri = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    // The tree URI is turned into a document URI for the tree's root document, which SafDocument
    // can list.
    val grantedTree = DocumentsContract.buildDocumentUriUsingTree(
        rootUri,
        DocumentsContract.getTreeDocumentId(rootUri),
    )
    val safRoot = SafDocument(app, grantedTree)
    val queue: LinkedList<SafDocument> = LinkedList(safRoot.listChildDocuments().toList())
    // An empty tree returns before any UI change, so titleText stays unchanged on this path.
    if (queue.isEmpty()) {
        return startScan(false)
    }
    val items: MutableList<CleanItem> = mutableListOf()

    while (queue.isNotEmpty()) {
        // Entries are taken from the front in listing order, and nothing is added during the loop.
        val packageDoc = queue.first
        queue.removeFirst()

        val candidatos = packageDoc.getDisplayName()
        // Blank names and this app's own package are skipped before their children are listed.
        if (!candidatos.isNullOrBlank() && candidatos != ScanStore.app().packageName) {
            val targetName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Names are matched exactly, and the first matching child wins.
            val childDoc = packageDoc.listChildDocuments().toList()
                .firstOrNull { child: SafDocument ->
                    targetName == child.getDisplayName()
                }

            // A folder whose name is not an installed package is ignored even when the target
            // child exists.
            if (childDoc != null &&
                StorageUtil.exists(childDoc.context, childDoc.uri) &&
                AppUtils.isPackageInstalled(candidatos)
            ) {
                // The result of DocumentFile.fromTreeUri is asserted non-null, so a null result
                // throws and ends the scan.
                val matchedDoc = this@scanSafDocuments.run {
                    CleanSelectorActivity.getDocumentSize(DocumentFile.fromTreeUri(childDoc.context, childDoc.uri)!!)
                }

                val displayName = AppUtils.getAppLabel(candidatos)
                // An item needs both a positive size and a non-blank app label.
                if (matchedDoc > 0L && displayName.isNotBlank()) {
                    items.add(
                        CleanItem(
                            appName = displayName,
                            filePath = childDoc.uri.toString(),
                            fileSize = matchedDoc,
                            packageName = candidatos,
                            icon = AppUtils.getAppIcon(candidatos),
                        ),
                    )
                }
            }
        }
    }

    if (items.size > 1) {
        // This scan sorts with FieldComparator(17).
        items.sortWith(
            FieldComparator(17),
        )
    }
    withContext(Dispatchers.Main) {
        (binding as AdapterListBinding).apply {
            titleText.isVisible = true
        }
        // Same delivery as the other scans: add to the first group, collapse and select it, redraw
        // position 0 and update the selected size.
        if (items.isNotEmpty()) {
            val group = cleanAdapter.items.firstOrNull() as? CategoryGroup
            group?.items?.addAll(items)
            val groupItem = cleanAdapter.items.firstOrNull()
            groupItem?.expanded = false
            groupItem?.selected = true
            cleanAdapter.notifyItemChanged(0)
            updateSelectedSize()
        } else {
            startScan(false)
        }
    }
}
