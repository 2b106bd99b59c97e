// Stand-in for an OMID volume source (the object handed to VolumeObserver), under the obfuscated name D6.f_2.
package D6;

public final class f_2 {
}
