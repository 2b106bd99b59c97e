// Stand-in for a merged SDK internal under the obfuscated name FieldComparator 14 sorts by: b = its order key.
package s;

public class i_2 {
    public int b;
}
