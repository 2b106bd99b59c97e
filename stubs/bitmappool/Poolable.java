// Stand-in for Glide's package-private bitmap_recycle.Poolable (offer returns a key to its pool).
package bitmappool;

public interface Poolable {
    void offer();
}
