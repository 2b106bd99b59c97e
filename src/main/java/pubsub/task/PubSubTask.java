/*
 * Runnable that carries one of several deferred jobs, chosen by type, with its inputs packed into
 * generic fields. The jobs are: publishing PubSub data; enriching and queueing a track message;
 * and appending an encrypted network-access record to a daily file. Types 3 and 4 forward request
 * results to listeners. Types 5 and 6 fetch user properties from AnalyticsService, either into a
 * Bundle callback or into an AtomicReference whose waiters are notified.
 */
package pubsub.task;

import analytics.AnalyticsService;
import analytics.AnalyticsUtils;
import analytics.CleanFileItem;
import crypto.CipherUtils;
import crypto.Encoder;
import json.JsonUtils;
import preview.PreviewHolder;
import request.RequestInfo;
import app.pubsub.AnalyticsSettings;
import app.pubsub.SdkInstances;
import app.pubsub.SimplifiedAppStore;
import upload.UploadScheduler;

import util.EuCountries;
import util.RegionProvider;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.RE;
import com.google.android.gms.internal.ads.YE;
import com.google.android.gms.internal.ads.cF;
import com.google.android.gms.internal.ads.oD;
import com.google.android.gms.internal.ads.oc;
import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.measurement.internal.zzo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class PubSubTask implements Runnable {
    /**
     * arg1, arg2, arg3, params and target change meaning with type, so check the matching
     * constructor before reading them in run.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object params;
    public final Object target;
    public final boolean flag;
    public final int type;

    /**
     * Used for types 3 and 4: arg1 is the owner, arg2 the listener (a Pair for type 3), arg3 the
     * event, params the request info and target the error.
     */
    public PubSubTask(Object owner, Object listener, RE event, RequestInfo info, IOException error, boolean flag, int type) {
        this.type = type;
        this.arg1 = owner;
        this.arg2 = listener;
        this.arg3 = event;
        this.params = info;
        this.target = error;
        this.flag = flag;
    }

    /**
     * Type 5: unlike type 6, arg3 is the request context and params is the callback.
     */
    public PubSubTask(AnalyticsService service, String origin, String name, zzo requestContext, boolean flag, V_2 callback) {
        this.type = 5;
        this.arg1 = origin;
        this.arg2 = name;
        this.arg3 = requestContext;
        this.flag = flag;
        this.params = callback;
        this.target = service;
    }

    /**
     * Type 6: arg3 holds the result reference and params the request context.
     */
    public PubSubTask(AnalyticsService service, AtomicReference atomicReference, String origin, String name, zzo requestContext, boolean flag) {
        this.type = 6;
        this.arg3 = atomicReference;
        this.arg1 = origin;
        this.arg2 = name;
        this.params = requestContext;
        this.flag = flag;
        this.target = service;
    }

    /**
     * Type 1: target holds the SdkInstances and params the track message map.
     */
    public PubSubTask(SdkInstances sdkInstances, String projectId, String topic, String eventName, Map trackMessage, boolean hasAd) {
        this.type = 1;
        this.target = sdkInstances;
        this.params = trackMessage;
        this.arg1 = projectId;
        this.arg2 = topic;
        this.arg3 = eventName;
        this.flag = hasAd;
    }

    /**
     * Type 2: target holds the JSON data string and params the attributes.
     */
    public PubSubTask(String projectId, String topic, String eventName, String jsonData, Map attributes, boolean isCta) {
        this.type = 2;
        this.arg1 = projectId;
        this.arg2 = topic;
        this.arg3 = eventName;
        this.target = jsonData;
        this.params = attributes;
        this.flag = isCta;
    }

    /**
     * Type 0: target holds the owner whose u field publishes.
     */
    public PubSubTask(oc oc, String topic, String eventId, String eventName, Map PBData, boolean isCta) {
        this.type = 0;
        this.target = oc;
        this.arg1 = topic;
        this.arg2 = eventId;
        this.arg3 = eventName;
        this.params = PBData;
        this.flag = isCta;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                // Publishes through the SimplifiedAppStore in the owner's u field; any exception
                // is logged, not rethrown.
                try {
                    ((SimplifiedAppStore) ((oc) this.target).u).publish((String) this.arg1, (String) this.arg2, (String) this.arg3, (Map) this.params, this.flag);
                    return;
                } catch (Exception e) {
                    d_2.h("PubSubTrackImp", "publish pb data error: " + e.toString());
                    return;
                }
            case 1: {
                Map trackMessage = (Map) this.params;

                try {
                    String region = RegionProvider.getRegion();
                    // Region is filled only when it is absent, so a region set by the caller wins;
                    // the caller's map is changed in place.
                    if (trackMessage.get("region") == null) {
                        trackMessage.put("region", region);
                    }

                    // The region is uppercased before the lookup. For example, "de" matches if
                    // EuCountries.codes holds "DE", and area then becomes "EU" unless it was
                    // already set.
                    if (trackMessage.get("area") == null && !TextUtils.isEmpty(region)
                            && EuCountries.codes.contains(region.toUpperCase())) {
                        trackMessage.put("area", "EU");
                    }
                    SdkInstances.addTrackMessage((SdkInstances) this.target, (String) this.arg1, (String) this.arg2, (String) this.arg3, trackMessage, this.flag);
                    // Reached only when addTrackMessage returns without throwing.
                    UploadScheduler.getInstance().setPending(false);
                } catch (Exception e) {
                    d_2.i("MessageManager", "EventManager.addTrackMessage exception: ", e);
                }
                return;
            }
            case 2: {
                String projectId = (String) this.arg1;
                String topic = (String) this.arg2;
                String eventName = (String) this.arg3;
                String data = (String) this.target;
                Map attributes = (Map) this.params;
                boolean isCta = this.flag;
                // Locked on AnalyticsSettings.class so appends from concurrent tasks to the same
                // daily file do not interleave.
                synchronized (AnalyticsSettings.class) {
                    // The file name ends with the current date formatted by
                    // AnalyticsSettings.dateFormat, so each date gets its own file.
                    String fileSuffix = "ot_pubsub_netaccess_" + AnalyticsSettings.dateFormat.format(new Date());
                    File destFile = new File(AnalyticsSettings.getDir(), fileSuffix);
                    BufferedWriter bufferedWriter = null;
                    FileWriter fileWriter = null;

                    try {
                        // Missing parent directories are created before the file; an existing file
                        // is appended to.
                        if (!destFile.exists()) {
                            if (destFile.getParentFile().exists()) {
                                destFile.createNewFile();
                            } else {
                                (new File(destFile.getParentFile().getAbsolutePath())).mkdirs();
                                destFile.createNewFile();
                            }
                        }

                        // Each record is a JSON object with the project id, topic, event name, raw
                        // data, attributes as JSON, and isCta under needGzipAndEncrypt.
                        JSONObject obj = new JSONObject();
                        obj.put("projectid", projectId);
                        obj.put("topic", topic);
                        obj.put("eventName", eventName);
                        obj.put("data", data);
                        obj.put("attributes", JsonUtils.toJson(attributes));
                        obj.put("needGzipAndEncrypt", isCta);
                        String text = obj.toString();
                        // The key string passes through Encoder twice before its bytes feed
                        // CipherUtils.encrypt.
                        String key = Encoder.getKey();
                        key = Encoder.toKeyString(key);
                        byte[] keyB = key.getBytes();
                        byte[] encryptedData = CipherUtils.encrypt(text.getBytes(), keyB);
                        // Opened in append mode, so each encoded record takes one line.
                        fileWriter = new FileWriter(destFile, true);
                        bufferedWriter = new BufferedWriter(fileWriter);

                        bufferedWriter.write(Encoder.encode(encryptedData));
                        bufferedWriter.newLine();
                        // Set after the write call; the text goes through the buffered writer,
                        // which is closed in finally.
                        AnalyticsSettings.written = true;
                    } catch (Exception e) {
                        d_2.h("NetworkAccessManager", "cta doSaveData error: " + e.toString());
                        e.printStackTrace();
                    } finally {
                        c_2.a(bufferedWriter);
                        c_2.a(fileWriter);
                    }
                }
                d_2.a("NetworkAccessManager", "save data successfully");
                return;
            }
            // Splits the Pair in arg2 into its Integer and YE parts and passes them, with the
            // event, request info, error and flag, to c on the listener of the PreviewHolder in
            // arg1's v.
            case 3:
                ((oD) ((PreviewHolder) ((ql) this.arg1).v).listener).c((Integer) ((Pair) this.arg2).first, (YE) ((Pair) this.arg2).second,
                        (RE) this.arg3, (RequestInfo) this.params, (IOException) this.target, this.flag);
                return;
            // Calls c on the cF in arg2, passing 0 and arg1's u where type 3 passes the pair.
            case 4:
                ((cF) this.arg2).c(0, (YE) ((ql) this.arg1).u,
                        (RE) this.arg3, (RequestInfo) this.params, (IOException) this.target, this.flag);
                return;
            case 5: {
                // The bundle starts empty and is replaced only when the connection returns
                // properties.
                AnalyticsService analyticsService = (AnalyticsService) this.target;
                Bundle bundle = new Bundle();

                try {
                    CleanFileItem connection = analyticsService.connection;
                    // With no connection, the error is logged and the empty bundle is sent.
                    if (connection == null) {
                        analyticsService.getLogger().errorLogger.error((String) this.arg1, (String) this.arg2, "Failed to get user properties; not connected to service");
                    } else {
                        bundle = AnalyticsUtils.toBundle(connection.getUserProperties((String) this.arg1, (String) this.arg2, this.flag, (zzo) this.arg3));

                        analyticsService.recordSuccess();
                    }
                } catch (RemoteException e) {
                    // A RemoteException is logged with the origin. Other exceptions propagate
                    // after finally has sent the bundle.
                    analyticsService.getLogger().errorLogger.error((String) this.arg1, e, "Failed to get user properties; remote exception");
                } finally {
                    // the callback always receives a bundle, empty on failure
                    analyticsService.getCallback().sendBundle((V_2) this.params, bundle);
                }
                return;
            }
            // Handles type 6 and any type not listed above.
            default: {
                // Locked on the result reference because the notify in finally must hold its
                // monitor.
                AtomicReference result = (AtomicReference) this.arg3;
                synchronized (result) {
                    try {
                        AnalyticsService analyticsService = (AnalyticsService) this.target;
                        CleanFileItem connection = analyticsService.connection;
                        if (connection == null) {
                            // With no connection, the result becomes an empty list. The return
                            // still passes through finally, so a waiter is notified.
                            analyticsService.getLogger().errorLogger.warn(null, "(legacy) Failed to get user properties; not connected to service", (String) this.arg1, (String) this.arg2);
                            ((AtomicReference) this.arg3).set(Collections.emptyList());
                            return;
                        }

                        if (TextUtils.isEmpty(null)) {
                            ((AtomicReference) this.arg3).set(connection.getUserProperties((String) this.arg1, (String) this.arg2, this.flag, (zzo) this.params));
                        } else {
                            ((AtomicReference) this.arg3).set(connection.getUserProperties(null, (String) this.arg1, (String) this.arg2, this.flag));
                        }
                        ((AnalyticsService) this.target).recordSuccess();
                    } catch (RemoteException e) {
                        ((AnalyticsService) this.target).getLogger().errorLogger.warn(null, "(legacy) Failed to get user properties; remote exception", (String) this.arg1, e);
                        ((AtomicReference) this.arg3).set(Collections.emptyList());
                    } finally {
                        ((AtomicReference) this.arg3).notify();
                    }
                }
                return;
            }
        }
    }
}
