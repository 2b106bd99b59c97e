/*
 * Holds an optional string that acts, by kind, as the separator for joining (kind 1) or as the
 * value returned by toString (kind 3), read from a TextSource.
 */
package app.model;

import android.os.RemoteException;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import ads.TextSource;
import adsutil.AdsLog;

public final class TextValue {
    public String text;
    public final int kind;
    public static TextValue instance;

    public TextValue(int kind) {
        this.kind = kind;
    }

    public TextValue(String str) {
        this.kind = 1;
        this.text = Objects.requireNonNull(str);
    }

    /** Appends every element of the iterator to the builder, separated by {@link #text}. */
    public void appendJoined(StringBuilder sb, Iterator it) {
        // E.g. a, b, c with text ", " gives "a, b, c"; an empty iterator appends nothing, and a
        // null element throws NullPointerException.
        try {
            if (it.hasNext()) {
                Object first = it.next();
                Objects.requireNonNull(first);
                ((Appendable) sb).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append(this.text);
                    Object next = it.next();
                    Objects.requireNonNull(next);
                    ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        } catch (IOException e) {
            // Appending to a StringBuilder does not throw IOException, so this branch is treated
            // as impossible.
            throw new AssertionError(e);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 3:
                return this.text;
            default:
                return super.toString();
        }
    }

    public TextValue(TextSource source) {
        this.kind = 3;
        String str = null;
        try {
            str = source.getText();
        } catch (RemoteException e) {
            AdsLog.warn("", e);
        }
        // After a RemoteException the warning is logged and text stays null, so toString for kind
        // 3 returns null.
        this.text = str;
    }
}
