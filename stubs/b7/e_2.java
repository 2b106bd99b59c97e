// Stand-in for a merged SDK internal under the obfuscated name FieldComparator 9 sorts by: d = its order key.
package b7;

public class e_2 {
    public int d;
}
