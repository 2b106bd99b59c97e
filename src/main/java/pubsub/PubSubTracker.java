/*
 * Builds a tracker from a PubSubConfig and queues publish work on the static oc.z executor.
 * createTracker checks the config, stores it by project id, wires an oc instance with the
 * application context and config, registers screen and activity lifecycle callbacks, and queues a
 * startup task. It must run before publish or setUploadInterval, because publish drops data while
 * config or tracker is null and setUploadInterval dereferences tracker. Region settings and the
 * upload interval are written to static fields, so they are shared by all trackers.
 */
package pubsub;

import ads.AdItem;

import manager.AppInfoLoader;

import common.EventInfo;
import common.PreferenceStore;
import common.RegionProvider;
import common.ReportUtils;
import common.TaskExecutor;

import tracking.PublishTask;
import tracking.TrackerLifecycleCallbacks;
import tracking.TrackerTask;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.oc;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PubSubTracker {
    public PubSubConfig config;
    public oc tracker;

    /**
     * 创建tracker
     * 
     * @param context
     * @param config
     *            配置实体
     * @return tracker
     */
    public static PubSubTracker createTracker(Context context, PubSubConfig config) {
        // A missing projectId or privateKeyId throws only when d_2.b is true; otherwise it is
        // logged and setup goes on with the incomplete config.
        if ((TextUtils.isEmpty(config.projectId)) || (TextUtils.isEmpty(config.privateKeyId))) {
            if (d_2.b) {
                throw new IllegalStateException("PubSubAnalytics init error Configuration , ProjectId , PrivateKeyId can't null !!!");
            }
            Log.e("PubSubAnalytics", "PubSubAnalytics init error ,Configuration , ProjectId , PrivateKeyId can't null !!!");
        }
        PubSubTracker pubSubTracker = new PubSubTracker();
        pubSubTracker.config = config;
        // projectId,追加最终的project配置
        AppInfoLoader appInfoLoader = AppInfoLoader.getInstance();
        String projectId = config.projectId;
        // The config is stored in appInfoLoader.configs under its projectId and then passed to an
        // AdItem task on TaskExecutor; a failure to submit is only logged.
        if (!TextUtils.isEmpty(projectId)) {
            ((ConcurrentHashMap) appInfoLoader.configs).put(projectId, config);
            try {
                if (!TextUtils.isEmpty(projectId)) {
                    TaskExecutor.execute(new AdItem(8, appInfoLoader, config, projectId));
                }
            } catch (Exception e) {
                d_2.a("ConfigEntityManager", "putProjectIdConfigBySP Exception:" + e.getMessage());
            }
        }

        ReportUtils.init(context.getApplicationContext());
        oc tracker1 = new oc(5, false);
        tracker1.x = new com.facebook.internal.d_2(tracker1, 1);
        tracker1.v = context.getApplicationContext();
        tracker1.w = config;
        RegionProvider.international = config.international;
        RegionProvider.region = config.region;
        // Created lazily and kept static: core size 0, at most one thread, idle thread dropped
        // after 60 seconds, unbounded queue.
        if (oc.z == null) {
            oc.z = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        EventInfo eventInfo = new EventInfo();
        eventInfo.timestamp = 0L;
        eventInfo.config = config;
        // reads the privacy policy flag stored under the lowercase MD5 of the app id
        StringBuilder builder = new StringBuilder();
        String appId = config.appId;
        if (!TextUtils.isEmpty(appId)) {
            builder.append(appId);
        }
        // Example: with an empty appId, digestSource is empty, md5 stays "" and no preference is
        // read. Otherwise %1$032X pads the digest to 32 hex digits before it is lowercased, and a
        // digest exception leaves md5 empty.
        String digestSource = builder.toString();
        String md5 = "";
        if (!TextUtils.isEmpty(digestSource)) {
            byte[] bytes = digestSource.getBytes();
            if (bytes != null) {
                try {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    digest.update(bytes);
                    md5 = String.format("%1$032X", new Object[]{new BigInteger(1, digest.digest())});
                } catch (Exception e) {
                    d_2.h("DigestUtil", "getMD5 exception: " + e);
                }
            }
            md5 = md5.toLowerCase();
        }
        if (!TextUtils.isEmpty(md5)) {
            String prefKey = "pref_custom_privacy_policy_" + md5;
            PreferenceStore.init();
            PreferenceStore.preferences.getBoolean(prefKey, true);
        }
        app.pubsub.SimplifiedAppStore appStore = new app.pubsub.SimplifiedAppStore(7, false);
        appStore.config = config;
        appStore.eventInfo = eventInfo;
        tracker1.u = appStore;
        try {
            // Both registrations read ReportUtils.appContext after ReportUtils.init and are
            // skipped when it is null; exceptions are caught so that setup still finishes.
            Context ctx = ReportUtils.appContext;
            if (ctx != null) {
                final IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_ON);
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                ctx.registerReceiver((com.facebook.internal.d_2) tracker1.x, filter);
            }
        } catch (Exception e) {
            String msg = e.toString();
            if (d_2.b) {
                d_2.b("OT-PubSub-".concat("PubSubTrackImp"), "registerScreenReceiver: " + msg, 0);
            }

        }

        RegionProvider.regionOverridden = config.regionOverridden;
        try {
            // The cast requires the stored context to be an Application; a failed cast is caught
            // and only logged.
            Context ctx = ReportUtils.appContext;
            if (ctx != null) {
                ((Application) ctx).registerActivityLifecycleCallbacks(new TrackerLifecycleCallbacks(tracker1));
            }
        } catch (Exception e) {
            d_2.a("PubSubTrackImp", "registerLifecycleCallback: " + e);
        }
        // When oc.z is the one-thread executor created above, tasks run in the order they are
        // submitted, so this startup task runs before any later publish.
        oc.z.execute(new TrackerTask(tracker1, 0));
        pubSubTracker.tracker = tracker1;
        return pubSubTracker;
    }

    /*
    * 监测数据
    * */
    public void publish(String str, String topic, final HashMap map) {
        PubSubConfig config1 = config;
        if (config1 != null) {
            oc tracker1 = tracker;
            // tracker, projectId, privateKeyId, str and topic must all be set or non-empty; map is
            // not checked.
            if (tracker1 != null && !TextUtils.isEmpty(config1.projectId) && !TextUtils.isEmpty(config1.privateKeyId) && !TextUtils.isEmpty(str) && !TextUtils.isEmpty(topic)) {
                final String projectId = config1.projectId;
                boolean sendImmediately = config1.sendImmediately;
                // Asynchronous: the task is queued and the method returns at once, with
                // sendImmediately read from the config at call time.
                oc.z.execute(new PublishTask(tracker1, projectId, str, topic, map, sendImmediately));
                return;
            }
        }
        // Any failed check ends here, and the data is dropped without an exception.
        d_2.a("PubSubAnalytics", "The Configuration or ProjectId or PrivateKeyId or Topic or data is empty, skip it!");
    }

    /**
     * 设置轮询间隔
     * 
     * @param s
     *            间隔:秒
     */
    public void setUploadInterval(int s) {
        // Throws NullPointerException when no tracker is set, so createTracker must come first.
        tracker.getClass();
        if ((manager.UploadScheduler) registry.ServiceHolder.getInstance().service != null) {
            // Clamps seconds to 1..900 and stores milliseconds: 2000 gives 900000, 0 or -5 gives
            // 1000, and 30 gives 30000.
            if (s >= 900) {
                manager.UploadScheduler.intervalMillis = 900000;
                return;
            }
            if (s <= 1) {
                manager.UploadScheduler.intervalMillis = 1000;
                return;
            }
            manager.UploadScheduler.intervalMillis = s * 1000;
        }
    }
}
