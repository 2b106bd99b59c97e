/*
 * Runs a call on the page's omidBridge object inside a WebView. The JavaScript text is built from
 * a method name and arguments and run on the view's handler thread. callBridge builds the script
 * and routes it; evaluate runs it and falls back to a javascript: URL.
 */
package omid.session;

import base.AdItem;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

public final class OmidJsBridge {
    public static final OmidJsBridge instance = new OmidJsBridge();

    public final void callBridge(WebView webView, String methodName, Object... args) {
        if (webView != null) {
            StringBuilder scriptBuilder = new StringBuilder(128);
            scriptBuilder.append("if(window.omidBridge!==undefined){omidBridge.").
                    append(methodName).append("(");
            // Example: setState with "backgrounded" builds
            // if(window.omidBridge!==undefined){omidBridge.setState("backgrounded")}, and the
            // guard stops pages without the bridge from throwing.
            if (args.length > 0) {
                for (Object arg : args) {
                    String param;
                    if (arg == null) {
                        param = "\"\"";
                        scriptBuilder.append(param);
                    } else if (arg instanceof String) {
                        param = arg.toString();
                        // A string that starts with { is inserted unquoted as an object literal;
                        // any other string is wrapped in double quotes as it stands.
                        if (!param.startsWith("{")) {
                            scriptBuilder.append('"').append(param).append('"');
                        } else {
                            scriptBuilder.append(param);
                        }
                    } else {
                        scriptBuilder.append(arg);
                    }
                    scriptBuilder.append(",");
                }
                // Drops the comma after the last argument.
                scriptBuilder.setLength(scriptBuilder.length() - 1);
            }
            scriptBuilder.append(")}");
            String script = scriptBuilder.toString();
            Handler handler = webView.getHandler();
            // If the view has no handler, or the caller is already on the handler's looper, the
            // script runs on the calling thread.
            if ((handler != null) && (Looper.myLooper() != handler.getLooper())) {
                handler.post(new AdItem(6,
                        this, webView, script));
            } else {
                evaluate(webView, script);
            }
        }
    }

    public static void evaluate(WebView webView, String statement) {
        // A null or empty script is ignored. evaluateJavascript gets no result callback, and an
        // IllegalStateException from it falls back to loading a javascript: URL.
        if ((webView != null) && !TextUtils.isEmpty(statement)) {
            try {
                webView.evaluateJavascript(statement, null);
            } catch (IllegalStateException e) {
                webView.loadUrl("javascript: " + statement);
            }
        }
    }
}
