// Stands in for DivKit's DivVariable, the base of the eight variable kinds of ui.model2 (DivKit is not
// served). Sealed, so that a `when` over it needs no else branch.
package ui.model2;

public abstract sealed class DivValue permits ArrayValue, BooleanValue, ColorValue, NumberValue, ObjectValue,
        StringPairValue, StringUriValue, UrlValue {
}
