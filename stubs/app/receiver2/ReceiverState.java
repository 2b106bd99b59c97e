// Stand-in for an SDK's receiver state merged under a project name (not served): a set flag suppresses one dispatch.
package app.receiver2;

public class ReceiverState {
    public boolean enabled;
}
