// Stand-in for an OMID volume source (the object handed to VolumeObserver), under the obfuscated name L5.e_2.
package L5;

public final class e_2 {
}
