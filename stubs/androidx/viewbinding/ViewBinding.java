package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

/** Stand-in for androidx.viewbinding:viewbinding, which Maven Central doesn't serve: the view bindings' interface. */
public interface ViewBinding {
  @NonNull View getRoot();
}
