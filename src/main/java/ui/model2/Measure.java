/*
 * Pairs a MeasureTarget owner with a long id, both held in final fields.
 */
package ui.model2;

import app.error.Model;

public final class Measure implements Model {
    public final MeasureTarget owner;
    public final long id;

    public Measure(MeasureTarget owner, long id) {
        this.owner = owner;
        this.id = id;
    }
}
