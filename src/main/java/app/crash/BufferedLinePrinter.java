/*
 * Collects every printed line into the given StringBuilder, appending a newline after each
 * message.
 */
package app.crash;

import android.util.Printer;

public final class BufferedLinePrinter implements Printer {

    public final StringBuilder buffer;

    public BufferedLinePrinter(StringBuilder buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void println(String message) {
        buffer.append(message).append("\n");
    }
}
