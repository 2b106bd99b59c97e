// Stand-in for DivKit's DivDataTag (not served), under the obfuscated name as used: a = the card id, b = the
// invalid tag.
package e9;

public class a_2 {
    public static final a_2 b = new a_2("");
    public final String a;

    public a_2(String a) {
        this.a = a;
    }
}
