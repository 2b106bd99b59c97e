// Stand-in for an SDK adapter type (obfuscated, renamed into this package) that RootBinding's merged getAdapter() returns.
package adapter;

public interface DataAdapter {
}
