/*
 * Serves as a coroutine exception handler whose behaviour is fixed by an integer level given at
 * construction. handleException either drops the throwable silently or passes its message to
 * AppUtils.logErrorDefault, sometimes after a decoded prefix. Level 10 instead writes the message
 * directly through Android's Log.e.
 */
package app.usage;

import android.util.Log;

import app.div.parsing.StringDecoder;

import app.flow.AppUtils;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorLogHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final int level;

    /**
     * The key goes to the base element, so the handler is found in a coroutine context under that
     * key.
     */
    public ErrorLogHandler(CoroutineContext.Key context, int level) {
        super(context);
        this.level = level;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        int lvl = this.level;
        // Levels 0 to 2 and 7 to 9 ignore the throwable; 3, 4, 5 and 11 log only its message; 6,
        // 12 and any unlisted level log a prefix followed by the message.
        switch (lvl) {
            case 0:
            case 1:
            case 2: {
                return;
            }
            case 3: {
                String message = throwable.getMessage();
                // String.valueOf turns a null message into the text "null" instead of throwing.
                String text = String.valueOf(message);
                AppUtils.logErrorDefault(text);
                return;
            }
            case 4: {
                String message = throwable.getMessage();
                String text = String.valueOf(message);
                AppUtils.logErrorDefault(text);
                return;
            }
            case 5: {
                String message = throwable.getMessage();
                String text = String.valueOf(message);
                AppUtils.logErrorDefault(text);
                return;
            }
            case 6: {
                StringBuilder sb = new StringBuilder();
                String header = StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = throwable.getMessage();
                // StringBuilder.append also writes "null" for a null message, so the logged text
                // is never missing its tail.
                sb.append(header);
                sb.append(msg);
                String result = sb.toString();
                AppUtils.logErrorDefault(result);
                return;
            }
            case 10: {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = throwable.getMessage();
                // A null message is replaced by an empty string before it is handed to Log.e.
                message = message != null ? message : "";
                Log.e(tag, message);
            }
            // Falls through: nothing more to do after logging.
            case 7: {
                return;
            }
            case 11: {
                String message = throwable.getMessage();
                AppUtils.logErrorDefault(String.valueOf(message));
                return;
            }
            case 12: {
                String content = StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = throwable.getMessage();
                // String concatenation renders a null message as "null".
                String text = content + message;
                AppUtils.logErrorDefault(text);
                return;
            }
            // Reached for any level without its own case, for example 13 or -1.
            default: {
                StringBuilder sb = new StringBuilder();
                String header = StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = throwable.getMessage();
                sb.append(header);
                sb.append(msg);
                String result = sb.toString();
                AppUtils.logErrorDefault(result);
                return;
            }
            case 8:
            case 9: {
                return;
            }
        }
    }

    private final void ignoreException(CoroutineContext context, Throwable throwable) {}

    private final void discardException(CoroutineContext context, Throwable throwable) {}

    private final void dropException(CoroutineContext context, Throwable throwable) {}

    private final void skipException(CoroutineContext context, Throwable throwable) {}

    private final void swallowException(CoroutineContext context, Throwable throwable) {}

    private final void suppressException(CoroutineContext context, Throwable throwable) {}
}
