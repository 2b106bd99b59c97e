// Stand-in for DivKit's DivData (not served), under the obfuscated name as used.
package E9;

public class q_2 {
}
