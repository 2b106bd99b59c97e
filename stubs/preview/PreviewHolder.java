// Stand-in for the shipped build's holder of a GMA load listener (preview.PreviewHolder)
package preview;

public class PreviewHolder {
    public Object listener;
}
