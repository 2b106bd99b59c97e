/*
 * Implemented by types that accept a Material Components ShapeAppearanceModel.
 */
package shape.path;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
