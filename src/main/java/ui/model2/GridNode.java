/*
 * Abstract base for grid span variants; cachedHash starts null and is not set here.
 */
package ui.model2;

import app.error.Model;

public abstract class GridNode implements Model {
    public Integer cachedHash;

    public GridNode() {
    }
}
