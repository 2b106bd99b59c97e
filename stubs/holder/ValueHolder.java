// Stand-in for a Google Mobile Ads internal reference holder (obfuscated, named holder.ValueHolder here): a
// kind and the value it points at.
package holder;

public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
