/*
 * Holds a kind and a String; the String constructor sets kind 1 and the SdkInstances constructor
 * sets kind 0.
 */
package app.ads.init;

import app.sdk.SdkInstances;

public final class Token {
    public final int kind;
    public final String text;

    public Token(String text) {
        this.kind = 1;
        this.text = text;
    }

    public Token(SdkInstances sdkInstances) {
        this.kind = 0;
        // A value that is not a String throws ClassCastException here.
        this.text = (String) sdkInstances.value;
    }

    @Override
    public String toString() {
        // Kind 1 prints the text in angle brackets, e.g. "<abc>"; kind 0 uses Object's default
        // form.
        switch (this.kind) {
            case 1:
                return "<" + this.text + '>';
            default:
                return super.toString();
        }
    }
}
