// Stand-in for Glide's package-private GroupedLinkedMap.LinkedEntry: a node of a circular list holding one
// key's pooled values.
package bitmappool;

import java.util.List;

public class LinkedEntry {
    public final Poolable key;
    public List<Object> values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Poolable key) {
        this.key = key;
        next = this;
        prev = this;
    }
}
