/*
 * Holds a theme's name, typography, shape, spacing and elevation in final fields set only by the
 * constructor.
 */
package ui.model2;

import app.error.Model;
import expr.Expression;

public final class Theme implements Model {
    public final Expression name;
    public final Paddings typography;
    public final Expression shape;
    public final Dimension spacing;
    public final Dimension elevation;
    /**
     * Starts null, and nothing in this class fills it.
     */
    public Integer cachedHash;

    public Theme(Expression name, Paddings typography, Expression shape, Dimension spacing, Dimension elevation) {
        this.name = name;
        this.typography = typography;
        this.shape = shape;
        this.spacing = spacing;
        this.elevation = elevation;
    }
}
