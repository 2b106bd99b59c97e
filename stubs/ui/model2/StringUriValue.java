// Stands in for DivKit's DivVariable.Url (the url kind of DivValue; not in the first commit).
package ui.model2;

public final class StringUriValue extends DivValue {
    public final WrappedValue value;

    public StringUriValue(WrappedValue value) {
        this.value = value;
    }
}
