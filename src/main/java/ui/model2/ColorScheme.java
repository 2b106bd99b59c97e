/*
 * Holds four color expressions, primary, secondary, surface and background, and computes a hash
 * over them once, caching it in cachedHash; four shared IndexedFunction constants are also
 * declared here.
 */
package ui.model2;

import app.error.Model;
import expr.Expression;

public final class ColorScheme implements Model {
    public final Expression primary;
    public final Expression secondary;
    public final Expression surface;
    public final Expression background;
    /**
     * Null until computeHash first runs; any later call returns it unchanged.
     */
    public Integer cachedHash;
    public static final IndexedFunction WHITE = new IndexedFunction(25);
    public static final IndexedFunction BLACK = new IndexedFunction(26);
    public static final IndexedFunction GRAY = new IndexedFunction(27);
    public static final IndexedFunction TRANSPARENT = new IndexedFunction(28);


    public ColorScheme(Expression primary, Expression secondary, Expression surface, Expression background) {
        this.primary = primary;
        this.secondary = secondary;
        this.surface = surface;
        this.background = background;
    }

    public final int computeHash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash;
        }
        Expression value = primary;
        // Each null expression counts as 0, and the sum does not depend on field order, so primary
        // 5 with secondary 9 hashes as 14 either way round.
        int hash = (value != null ? value.hashCode() : 0);
        value = secondary;
        hash += (value != null ? value.hashCode() : 0);
        value = surface;
        hash += (value != null ? value.hashCode() : 0);
        value = background;
        hash += (value != null ? value.hashCode() : 0);
        this.cachedHash = hash;
        return hash;
    }
}
