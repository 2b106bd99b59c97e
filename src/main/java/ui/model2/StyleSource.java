/*
 * Declares read access to a style reference plus label, icon, url and enabled expressions.
 */
package ui.model2;

import expr.Expression;

public interface StyleSource {
    StyleRef getStyle();
    Expression getLabel();
    Expression getIcon();
    Expression getUrl();
    Expression isEnabled();

}
