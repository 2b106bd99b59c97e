/*
 * Computes a memoized hash for eight layout variants by checking the concrete subclass and adding
 * its offset, a multiple of 31 from 31 to 248, to the wrapped value's computeHash; the result is
 * stored in cachedHash.
 */
package ui.model2;

import app.error.Model;
import kotlin.NoWhenBranchMatchedException;

public abstract class LayoutNode implements Model {
    public Integer cachedHash;

    public LayoutNode() {
    }

    public final int computeHash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            // A cached result, including 0, returns here without dispatching again.
            return cachedHash;
        }
        int hash;
        if (this instanceof WidthLayout) {
            hash = 31 + ((WidthLayout) this).value.computeHash();
        } else if (this instanceof MarginLayout) {
            hash = 62 + ((MarginLayout) this).value.computeHash();
        } else if (this instanceof PaddingLayout) {
            hash = 93 + ((PaddingLayout) this).value.computeHash();
        } else if (this instanceof AlignmentLayout) {
            hash = 124 + ((AlignmentLayout) this).value.computeHash();
        } else if (this instanceof AspectLayout) {
            hash = 155 + ((AspectLayout) this).value.computeHash();
        } else if (this instanceof HeightLayout) {
            // For example, a HeightLayout whose value hashes to 10 yields 196.
            hash = 186 + ((HeightLayout) this).value.computeHash();
        } else if (this instanceof OffsetLayout) {
            hash = 217 + ((OffsetLayout) this).value.computeHash();
        } else if (this instanceof WeightLayout) {
            hash = 248 + ((WeightLayout) this).value.computeHash();
        } else {
            // Subclasses outside these eight throw rather than return a hash.
            throw new NoWhenBranchMatchedException();
        }
        this.cachedHash = hash;
        return hash;
    }
}
