// Stand-in for the Facebook SDK's blocklist events manager under the obfuscated name m3.a_2 of the shipped build (facebook-core names it otherwise)
package m3;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static boolean b;
    public static java.util.Set<String> c;

    public void a() {
    }

    public void b() {
    }
}
