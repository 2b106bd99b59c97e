/*
 * Callback that gives start and end measurements for the view at an index within its parent.
 */
package graphics.text;

import android.view.View;
import android.view.ViewGroup;

public interface ItemMeasurer {

    float measureEnd(int index, View view, ViewGroup parent);

    float measureStart(int index, View view, ViewGroup parent);
}
