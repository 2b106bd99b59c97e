// Stand-in for the merged library's task result that DispatchFactory's success continuation receives.
package results;

public class TaskResult {
}
