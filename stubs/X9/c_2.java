// Stand-in for DivKit's default histogram filter holder (obfuscated X9.c_2; DivKit not on Maven Central): only the default a.
package X9;

public final class c_2 {
    public static final G8.c_2 a = new G8.c_2(0);
}
