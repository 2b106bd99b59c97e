// Stands in for the private component-factory lambdas (a..f) of Firebase Sessions' registrar
// (firebase-sessions is not on this build's class path). The session components are not built here:
// each factory hands back the container it was given.
package com.google.firebase.sessions;

import container.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    public static Object a(ComponentContainer container) { return container; }
    public static Object b(ComponentContainer container) { return container; }
    public static Object c(ComponentContainer container) { return container; }
    public static Object d(ComponentContainer container) { return container; }
    public static Object e(ComponentContainer container) { return container; }
    public static Object f(ComponentContainer container) { return container; }
}
