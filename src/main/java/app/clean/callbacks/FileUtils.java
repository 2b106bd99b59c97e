/*
 * Holds the selection shared by the clean flow and a size helper. selectedGroups is summed by
 * ScanResultCoroutine and emptied by DeleteFilesCoroutine, while sizeOf totals a file tree without
 * recursion.
 */
package app.clean.callbacks;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import app.div.parsing.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FileUtils {
    public static final Lazy lazyFirst = LazyKt.lazy(StringArraySupplier.emptyArrayFirst);
    public static final Lazy lazySecond = LazyKt.lazy(StringArraySupplier.emptyArraySecond);
    public static final Lazy lazyThird = LazyKt.lazy(StringArraySupplier.packageInfoArray);
    public static ArrayList selectedGroups = new ArrayList();

    public static long sizeOf(File root) {
        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
        LinkedList stack = new LinkedList();
        // offer appends and pop takes from the head, so the LinkedList acts as a queue and the
        // tree is walked breadth-first.
        stack.offer(root);

        long totalSize = 0;
        // A directory holding files of 100 and 200 bytes yields 4096 + 300 = 4396. A missing path
        // yields 0, and an unlistable directory still counts 4096.
        while (!stack.isEmpty()) {
            File current = (File) stack.pop();
            if (current.exists()) {
                if (current.isDirectory()) {
                    File[] children = current.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            stack.offer(child);
                        }
                    }
                    // each directory counts as one 4 KiB block
                    totalSize += 4096L;
                } else {
                    totalSize += current.length();
                }
            }
        }
        return totalSize;
    }
}
