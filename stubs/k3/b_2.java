// Stand-in for the Facebook SDK's AAM rule manager under the obfuscated name k3.b_2 of the shipped build (facebook-core names it otherwise)
package k3;

public final class b_2 {
    public static final b_2 a = new b_2();
    public static boolean b;

    public void a() {
    }

    public void b() {
    }
}
