// Stand-in for Guava's Platform.DEST_TL (package-private in the served guava) as the shipped build names it (escape.CharBufferPool)
package escape;

public final class CharBufferPool {
    public static final ThreadLocal<char[]> BUFFER = ThreadLocal.withInitial(() -> new char[1024]);
}
