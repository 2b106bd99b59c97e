// Stands in for Firebase's com.google.firebase.components.ComponentFactory (firebase-components is not on
// this build's class path): builds a component from the container.
package registry;

import container.ComponentContainer;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
