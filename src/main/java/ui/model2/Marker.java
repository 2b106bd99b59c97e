/*
 * Carries no data besides a nullable cachedHash slot, which is left unset here.
 */
package ui.model2;

import app.error.Model;

public final class Marker implements Model {
    public Integer cachedHash;

    public Marker() {
    }
}
