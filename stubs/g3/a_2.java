// Stand-in for the Facebook SDK's app events manager (a crash-shield key only) under the obfuscated name g3.a_2 of the shipped build (facebook-core names it otherwise)
package g3;

public final class a_2 {
}
