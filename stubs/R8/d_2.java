// Stand-in for a DivKit div data tag (not served), under the obfuscated name as used.
package R8;

public class d_2 {
}
