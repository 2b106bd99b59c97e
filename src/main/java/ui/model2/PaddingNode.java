/*
 * Computes a memoized hash for two padding variants: fixed pixel sizes hash their unit and amount
 * inline and add offset 31, while percentages use their value's computeHash plus 62.
 */
package ui.model2;

import app.error.Model;
import kotlin.NoWhenBranchMatchedException;

public abstract class PaddingNode implements Model {
    public Integer cachedHash;

    public PaddingNode() {
    }

    public final int computeHash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash;
        }
        int hash;
        if (this instanceof PixelSizeFixed) {
            PixelSizeData data = ((PixelSizeFixed) this).value;
            Integer dataHash = data.cachedHash;
            if (dataHash != null) {
                hash = dataHash;
            } else {
                // The sum is cached on the data before the offset is added, so a unit hash of 4
                // and an amount hash of 6 give 10 there and 41 here.
                hash = data.unit.hashCode() + data.amount.hashCode();
                data.cachedHash = hash;
            }
            hash += 31;
        } else if (this instanceof PercentSizeValue) {
            hash = 62 + ((PercentSizeValue) this).value.computeHash();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.cachedHash = hash;
        return hash;
    }
}
