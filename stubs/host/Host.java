// Stand-in for an SDK host type (obfuscated, renamed into this package) that RootBinding's merged getHost() returns.
package host;

public interface Host {
}
