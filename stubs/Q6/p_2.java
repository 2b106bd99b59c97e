// Stand-in for Firebase Crashlytics' HTTP response (not served), under the obfuscated name as used: code and body.
package Q6;

public class p_2 {
    public final int a;
    public final String b;

    public p_2(int code, String body) {
        this.a = code;
        this.b = body;
    }
}
