/*
 * Each constant is a Function0 that looks up its system service from the app context held by
 * ScanStore each time it is invoked. The result is a plain Object, so the caller must cast it to
 * the service type.
 */
package alarm.sound;

import android.content.Context;

import app.cleanup.ScanStore;

import kotlin.jvm.functions.Function0;

/** The system services the speaker cleaner looks up lazily. */
public enum SystemServiceInitializer implements Function0<Object> {
    AUDIO_MANAGER(Context.AUDIO_SERVICE),
    VIBRATOR(Context.VIBRATOR_SERVICE);

    private final String service;

    SystemServiceInitializer(String service) {
        this.service = service;
    }

    @Override
    public Object invoke() {
        return ScanStore.getAppContext().getSystemService(service);
    }
}
