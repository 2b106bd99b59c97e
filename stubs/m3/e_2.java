// Stand-in for the Facebook SDK's redaction manager under the obfuscated name m3.e_2 of the shipped build (facebook-core names it otherwise)
package m3;

public final class e_2 {
    public static final e_2 a = new e_2();
    public static boolean b;

    public void a() {
    }

    public void b() {
    }
}
