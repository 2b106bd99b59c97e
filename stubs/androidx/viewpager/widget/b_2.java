// Stand-in for ViewPager's package-private page record (ViewPager.ItemInfo) under its shipped name b_2:
// b is the page position, the key FieldComparator case 8 sorts pages by.
package androidx.viewpager.widget;

public final class b_2 {
    public int b;
}
