/*
 * Because Function0 is raw here, invoke returns Unit for case 0 and a boxed Integer for every
 * other case. Each caller must know which case it built before it casts the result.
 */
package app.antivirus;

import com.manager.topclean.module.security.AntivirusErrActivity;

import app.div.parsing.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/*
 * States by caseId:
 *   0 — Back after the interstitial: closing the error screen
 *   else — The error code from the launching intent (0 without one)
 */
public final class AntivirusErrAction implements Function0 {
    private final AntivirusErrActivity activity;
    private final int caseId;

    public AntivirusErrAction(AntivirusErrActivity activity, int caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public Object invoke() {
        if (caseId == 0) {
            activity.finish();
            return Unit.INSTANCE;
        }
        return activity.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }
}
