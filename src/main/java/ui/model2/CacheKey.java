/*
 * Computes and memoizes a hash for the two cache-key variants: the wrapped data's hash is cached
 * on the data object, then a per-variant offset is added and the total is cached on the key.
 */
package ui.model2;

import app.error.Model;
import kotlin.NoWhenBranchMatchedException;
import expr.Expression;

public abstract class CacheKey implements Model {
    public Integer cachedHash;

    public CacheKey() {
    }

    /**
     * The offsets keep variants apart when their data hashes are equal: a data hash of 100 gives
     * 131 for a composite key and 162 for a simple one.
     */
    public final int computeHash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash;
        }
        int hash;
        if (this instanceof CompositeCacheKey) {
            CompositeKeyData data = ((CompositeCacheKey) this).value;
            Integer dataHash = data.cachedHash;
            if (dataHash != null) {
                hash = dataHash;
            } else {
                Expression variant = data.variant;
                // A null variant adds 0, so the hash is then the key's hashCode alone.
                hash = data.key.hashCode() + (variant != null ? variant.hashCode() : 0);
                data.cachedHash = hash;
            }
            hash += 31;
        } else if (this instanceof SimpleCacheKey) {
            SimpleKeyData data2 = ((SimpleCacheKey) this).value;
            Integer dataHash = data2.cachedHash;
            if (dataHash != null) {
                hash = dataHash;
            } else {
                hash = data2.key.hashCode();
                data2.cachedHash = hash;
            }
            hash += 62;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.cachedHash = hash;
        return hash;
    }
}
