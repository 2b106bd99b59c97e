// Stand-in for a SQLite database's per-connection state (Room-style internals, not served), under the obfuscated
// name as used.
package xa;

public class c_2 {
    public int references;
}
