/*
 * Computes a memoized hash for five frame variants by checking the concrete subclass and adding a
 * variant offset, a multiple of 31, to the payload hash. Most payloads hash themselves, but
 * ImageTemplate's ImageData is summed field by field here and cached on the data object.
 */
package ui.model2;

import app.error.Model;
import kotlin.NoWhenBranchMatchedException;
import java.util.Iterator;
import java.util.List;

public abstract class FrameNode implements Model {
    public Integer cachedHash;

    public FrameNode() {
    }

    public final int computeHash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash;
        }
        int hash;
        if (this instanceof SeparatorTemplate) {
            // The offsets are separator 31, box 62, image 93, color 124 and video 155.
            hash = 31 + ((SeparatorTemplate) this).value.computeHash();
        } else if (this instanceof BoxTemplate) {
            hash = 62 + ((BoxTemplate) this).value.computeHash();
        } else if (this instanceof ImageTemplate) {
            ImageData data = ((ImageTemplate) this).value;
            Integer dataHash = data.cachedHash;
            if (dataHash != null) {
                hash = dataHash;
            } else {
                hash = data.url.hashCode() + data.scale.hashCode() + data.alpha.hashCode();
                List value = data.ranges;
                // Each range item adds its computeHash, and a null range list adds 0.
                int ranges = 0;
                if (value != null) {
                    Iterator iterator = value.iterator();
                    while (iterator.hasNext()) {
                        ImageRangeItem item = (ImageRangeItem) iterator.next();
                        ranges += item.computeHash();
                    }
                }
                hash += ranges + data.horizontalAlignment.hashCode() + data.verticalAlignment.hashCode() + data.preview.hashCode();
                data.cachedHash = hash;
            }
            // The offset is added after caching, so data.cachedHash keeps the bare sum: a data
            // hash of 7 gives a frame hash of 100.
            hash += 93;
        } else if (this instanceof ColorTemplate) {
            hash = 124 + ((ColorTemplate) this).value.computeHash();
        } else if (this instanceof VideoTemplate) {
            hash = 155 + ((VideoTemplate) this).value.computeHash();
        } else {
            // Any other subclass throws instead of hashing.
            throw new NoWhenBranchMatchedException();
        }
        this.cachedHash = hash;
        return hash;
    }
}
