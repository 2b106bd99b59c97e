// Stand-in for an obfuscated library class (b7.e_2) that FieldComparator case 9 sorts by its int d.
package b7;

public final class e_2 {
    public int d;
}
