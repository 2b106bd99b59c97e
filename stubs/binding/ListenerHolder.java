// Stand-in for media3's MediaSourceList (package-private there): listener is the analytics listener it forwards to.
package binding;

public class ListenerHolder {
    public Object listener;
}
