/*
 * Gives shape variants a memoized hash and an untyped accessor for their payload. Both methods
 * dispatch on the concrete subclass in the same order: rounded, circle, custom. Rounded and custom
 * payloads hash themselves, while circle data is hashed from its radius here and cached on the
 * data object.
 */
package ui.model2;

import app.error.Model;
import kotlin.NoWhenBranchMatchedException;
import expr.Expression;

public abstract class ShapeNode implements Model {
    public Integer cachedHash;

    public ShapeNode() {
    }

    public final int computeHash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash;
        }
        int hash;
        if (this instanceof RoundedShape) {
            hash = 31 + ((RoundedShape) this).value.computeHash();
        } else if (this instanceof CircleShape) {
            CircleData value = ((CircleShape) this).value;
            Integer dataHash = value.cachedHash;
            if (dataHash != null) {
                hash = dataHash;
            } else {
                Expression value2 = value.radius;
                // A null radius hashes as 0, so such a circle gets 62.
                hash = (value2 != null ? value2.hashCode() : 0);
                value.cachedHash = hash;
            }
            hash += 62;
        } else if (this instanceof CustomShape) {
            // The offsets 31, 62 and 93 keep equal payload hashes apart across variants.
            hash = 93 + ((CustomShape) this).value.computeHash();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The hash is cached on the node so later calls skip the dispatch.
        this.cachedHash = hash;
        return hash;
    }

    /**
     * Returns the wrapped payload as Object, so callers must cast according to the subclass.
     * Unknown subclasses throw NoWhenBranchMatchedException.
     */
    public final Object getValue() {
        Object value;
        if (this instanceof RoundedShape) {
            value = ((RoundedShape) this).value;
        } else if (this instanceof CircleShape) {
            value = ((CircleShape) this).value;
        } else if (this instanceof CustomShape) {
            value = ((CustomShape) this).value;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return value;
    }
}
