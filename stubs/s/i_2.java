// Stand-in for an obfuscated library class (s.i_2) that FieldComparator case 14 sorts by its int b.
package s;

public final class i_2 {
    public int b;
}
