// Stand-in for an SDK log entry type (obfuscated, renamed into this package) that RootBinding's merged logger takes.
package app.task;

public interface TaskStatus {
}
