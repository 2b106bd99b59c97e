// Stand-in for the Firebase Sessions subscriber type (firebase-sessions is not in the build) whose set
// DispatchFactory 15 asks the component container for.
package app.adapter;

public interface EventListener {
}
