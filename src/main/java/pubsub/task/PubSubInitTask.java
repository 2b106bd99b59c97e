/*
 * Runnable that either runs the PubSub SDK's one-off start-up or initializes AnalyticsSettings,
 * depending on type. Type 0 sets two d_2 flags from debug system properties, runs setup, and
 * registers the project in ConfigStore. It then stores the first launch time, arms the upload
 * timer and disables AnalyticsSettings. Any other type initializes AnalyticsSettings from the
 * owner's u field.
 */
package pubsub.task;

import pubsub.PubSubConfig;
import app.pubsub.AnalyticsSettings;
import app.pubsub.SdkUtils;
import app.pubsub.SimplifiedAppStore;
import setup.PubSubSetup;
import app.storage.ConfigInitializer;
import app.storage.ConfigStore;
import storage.TimerHandler;
import upload.UploadScheduler;

import util.DebugProperties;
import util.ExceptionLogger;

import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.facebook.appevents.o_2;
import com.google.android.gms.internal.ads.oc;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PubSubInitTask implements Runnable {
    /**
     * The owner supplies the PubSubConfig in w and the SimplifiedAppStore in u.
     */
    public final oc owner;
    public final int type;

    public PubSubInitTask(oc owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                try {
                    // Each flag is true only when its property and expectedValue are both
                    // non-empty and equal.
                    String expectedValue = DebugProperties.expectedValue;
                    String logProperty = o_2.a("debug.pubsub.log");
                    d_2.d = !TextUtils.isEmpty(logProperty) && !TextUtils.isEmpty(expectedValue)
                            && TextUtils.equals(expectedValue, logProperty);
                    String uploadProperty = o_2.a("debug.pubsub.upload");
                    d_2.e = !TextUtils.isEmpty(uploadProperty) && !TextUtils.isEmpty(expectedValue)
                            && TextUtils.equals(expectedValue, uploadProperty);
                    String testProperty = o_2.a("debug.pubsub.test");
                    if (!TextUtils.isEmpty(testProperty) && !TextUtils.isEmpty(expectedValue)) {
                        TextUtils.equals(expectedValue, testProperty);
                    }
                    d_2.g();
                } catch (Exception e) {
                    Log.e("OT-PubSub-Sdk", "LogUtil static initializer: " + e.toString());
                }
                Log.d("OT-PubSub-Sdk", "log on: " + d_2.d + ", quick upload on: " + d_2.e);
                PubSubSetup.init();

                AtomicBoolean initialized = ConfigStore.initialized;
                ConfigStore config = ConfigInitializer.config;
                String projectId = ((PubSubConfig) owner.w).projectId;
                config.getClass();
                // An empty project id is not registered; a non-empty one is put with FALSE, which
                // replaces any earlier state for that id.
                if (!TextUtils.isEmpty(projectId)) {
                    ConfigStore.projectStates.put(projectId, Boolean.FALSE);
                }
                SdkUtils.init();
                ExceptionLogger.initPrefs();
                // A stored 0 means no launch time has been saved, so the first run stores the
                // current millis and later runs keep that value.
                if (ExceptionLogger.prefs.getLong("first_launch_time", 0L) == 0L) {
                    long launchTime = System.currentTimeMillis();
                    ExceptionLogger.initPrefs();
                    ExceptionLogger.editor.putLong("first_launch_time", launchTime).apply();
                }

                ((PubSubConfig) owner.w).getClass();
                if (!TextUtils.isEmpty(null)) {
                    if (SimplifiedAppStore.instance == null) {
                        synchronized (SimplifiedAppStore.class) {
                            if (SimplifiedAppStore.instance == null) {
                                SimplifiedAppStore.instance = new SimplifiedAppStore(0);
                            }
                        }
                    }

                    SimplifiedAppStore store = SimplifiedAppStore.instance;
                    ((PubSubConfig) owner.w).getClass();
                    store.getClass();
                    if (!TextUtils.isEmpty(null)) {
                        ExceptionLogger.putString("pref_instance_id", null);
                        long useTime = System.currentTimeMillis();
                        ExceptionLogger.initPrefs();
                        ExceptionLogger.editor.putLong("pref_instance_id_last_use_time", useTime).apply();
                    }
                }

                UploadScheduler scheduler = UploadScheduler.getInstance();
                // Locked on the scheduler so that the pending-message check and the send cannot
                // interleave with other code holding the same lock.
                synchronized (scheduler) {
                    TimerHandler timer = (TimerHandler) scheduler.handler;
                    if (timer != null) {
                        // A queued message 10 means the timer is already armed, so a repeated
                        // start-up does not queue a second one.
                        if (timer.hasMessages(10)) {
                            d_2.a("UploadTimer", "has delayed msg, return");
                        } else {
                            // The delay is nextInt(10)*1000 ms, so whole seconds from 0 to 9000
                            // ms; for example, 3 gives 3000 ms.
                            timer.sendDelayed(10, new Random().nextInt(10) * 1000);
                        }
                    } else {
                        d_2.h("UploaderEngine", "*** impossible, isInitCheckUpload timer should not be null");
                    }
                }

                AnalyticsSettings.setEnabled(false);
                break;

            default:
                // Any type other than 0 lands here; u is cast to SimplifiedAppStore.
                AnalyticsSettings.initialize((SimplifiedAppStore) this.owner.u);
        }
    }
}
