// Stand-in for a merged library's request listener under the name DispatchFactory uses: told when a request
// starts, pauses, resumes, is cancelled or ends.
package listeners;

public interface ExtractorCallback {
    void onStart(ExtractorRequest request);

    void onPause(ExtractorRequest request);

    void onResume(ExtractorRequest request);

    void onCancel(ExtractorRequest request);

    void onEnd(ExtractorRequest request);
}
