// Stand-in for the Facebook SDK's on-device event deactivation manager under the obfuscated name m3.g of the shipped build (facebook-core names it otherwise)
package m3;

public final class g {
    public static final g a = new g();
    public static boolean b;
    public static java.util.List<Object> c;
    public static java.util.List<Object> d;

    public void a() {
    }

    public void b() {
    }
}
