// Stands in for Firebase's DefaultUserAgentPublisher (its constructor is package-private in the served
// firebase-common): the library versions and the global registrar a user agent is built from.
package app.adapter;

import java.util.Set;

public final class SessionSettingsImpl {
    public final Set libraryVersions;
    public final TypedAdapter registrar;

    public SessionSettingsImpl(Set libraryVersions, TypedAdapter registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
