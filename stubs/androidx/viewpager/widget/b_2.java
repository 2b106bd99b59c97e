// Stand-in for ViewPager's package-private ItemInfo (not public API of the served androidx.viewpager) under the
// R8 name FieldComparator 8 sorts by: b = the page position.
package androidx.viewpager.widget;

public class b_2 {
    public int b;
}
