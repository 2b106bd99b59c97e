package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/** Stand-in for androidx.viewbinding.ViewBindings (androidx.viewbinding:viewbinding, not on Maven Central). */
public final class ViewBindings {
  private ViewBindings() {}

  /** Like View.findViewById, but only looks at the children of [rootView], not at the view itself. */
  @Nullable
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) return null;
    ViewGroup rootViewGroup = (ViewGroup) rootView;
    for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
      T view = rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) return view;
    }
    return null;
  }
}
