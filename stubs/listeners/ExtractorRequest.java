// Stand-in for a merged library's request under the name DispatchFactory's listener events pass on.
package listeners;

public class ExtractorRequest {
}
