// Stand-in for the Facebook SDK's restrictive data manager under the obfuscated name m3.c_2 of the shipped build (facebook-core names it otherwise)
package m3;

public final class c_2 {
    public static final c_2 a = new c_2();
    public static boolean b;
    public static String c;

    public void a() {
    }

    public void b() {
    }
}
