// Stand-in for the Facebook SDK's suggested-events manager under the obfuscated name o3.e_2 of the shipped build
// (a crash-shield key only).
package o3;

public final class e_2 {
}
