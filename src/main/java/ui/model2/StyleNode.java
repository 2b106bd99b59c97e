/*
 * Computes a memoized hash for two style variants: image sources use their source's computeHash
 * plus 31, while style references are hashed inline and cached on their data before 62 is added.
 */
package ui.model2;

import app.error.Model;
import kotlin.NoWhenBranchMatchedException;
import expr.Expression;

public abstract class StyleNode implements Model {
    public Integer cachedHash;

    public StyleNode() {
    }

    public final int computeHash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash;
        }
        int hash;
        if (this instanceof ImageSource) {
            hash = 31 + ((ImageSource) this).source.computeHash();
        } else if (this instanceof StyleReference) {
            StyleReferenceData data = ((StyleReference) this).value;
            Integer dataHash = data.cachedHash;
            if (dataHash != null) {
                hash = dataHash;
            } else {
                Expression value = data.id;
                // A null id or null overrides adds 0 but base is always included, so id 3, base 5
                // and no overrides give 8 on the data, then 70.
                hash = (value != null ? value.hashCode() : 0) + data.base.computeHash();
                StyleOverrides value2 = data.overrides;
                hash += (value2 != null ? value2.computeHash() : 0);
                data.cachedHash = hash;
            }
            hash += 62;
        } else {
            // Any other subclass throws.
            throw new NoWhenBranchMatchedException();
        }
        this.cachedHash = hash;
        return hash;
    }
}
