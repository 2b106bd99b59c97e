// Stands in for Firebase's LibraryVersion (package-private in the served firebase-common): the component
// type whose set the user-agent publisher is built from.
package app.adapter;

public abstract class EventListener {
}
