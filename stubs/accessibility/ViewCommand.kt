// Stands in for an accessibility action command on a view (ViewPager2's page actions,
// AccessibilityViewCommand merged without its arguments).
package accessibility

import android.view.View

interface ViewCommand {
    fun perform(view: View): Boolean
}
