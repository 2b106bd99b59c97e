// Stand-in for the Facebook SDK's ExceptionAnalyzer under the name used here (app.crashreport.ExceptionProcessor):
// passes to the real com.facebook.internal.instrument.ExceptionAnalyzer (facebook-core).
package app.crashreport;

import com.facebook.internal.instrument.ExceptionAnalyzer;

public final class ExceptionProcessor {
    public static void process(Throwable e) {
        ExceptionAnalyzer.execute(e);
    }
}
