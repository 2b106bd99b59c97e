// Stands in for ViewPager2's page-aware accessibility provider (private in ViewPager2): the pager it serves.
package pager

class PageAccessibilityProvider(@JvmField val viewPager: Any)
