// Stands in for Firebase's com.google.firebase.components.ComponentContainer (firebase-components is not on
// this build's class path): what a component factory reads its dependencies from.
package container;

import java.util.Set;

import registry.Qualified;

public interface ComponentContainer {
    <T> Set<T> setOf(Qualified<T> qualified);
}
