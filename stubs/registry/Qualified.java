// Stands in for Firebase's com.google.firebase.components.Qualified (firebase-components is not on this
// build's class path): a component type, here without a qualifier annotation.
package registry;

public final class Qualified<T> {
    public final Class<T> type;

    private Qualified(Class<T> type) {
        this.type = type;
    }

    public static <T> Qualified<T> unqualified(Class<T> type) {
        return new Qualified<>(type);
    }
}
