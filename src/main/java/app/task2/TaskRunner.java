/*
 * Runs one small action, picked by an integer selector, on two untyped objects fixed at
 * construction, such as finishing a trigger URI registration, reporting an ad click, failing a
 * resource load, moving a worker to the foreground, loading a JavaScript engine into a web view,
 * or piping bytes through a file descriptor. Each instance holds only these three final fields.
 * Each case reads shared singletons such as ConfigHolder.instance and AdServices.instance rather
 * than state of its own. run() casts payload and target to the types its case expects, so the
 * creator must pair each selector with matching objects. toString also switches on the selector,
 * describing selector 0 specially.
 */
package app.task2;

import account.AccountAccessor;
import app.ads.init.ClickTracker;
import app.ads.init.ClickTrackerHolder;
import config.ConfigHolder;
import adcore.AdServices;
import logging.AdLog;
import scheduling.HandlerHolder;
import adutil.JsLogger;
import app.analytics.ConfigConstants;
import app.analytics.MeasurementHost;
import app.analytics.MeasurementService;
import app.analytics.JsEngineBridge;
import analytics.OverlayLauncher;
import app.callback.ResultCallback;
import client.ApiClient;
import androidx.work.impl.utils.futures.SettableFuture;
import connection.ClientConnection;
import engine.CallbackEntry;
import engine.CallbackException;
import engine.CallbackList;
import engine.LoadJob;
import executor.ThreadConfig;
import com.bumptech.glide.util.Executors;
import fonts.FontCallback;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import callbacks.ResultListener;
import holder.ValueHolder;
import ioutil.Closeables;
import jsengine.JsEngineConfig;
import listener.EngineLoadedListener;
import app.messaging.MessageHandler;
import messenger.ConnectionTask;
import messenger.ServiceConnectionState;
import app.model.BaseMediaController;
import request.ResourceRequest;
import scheduling.DelayedScheduler;
import screen.ScreenStateManager;
import screen.ScreenStateReceiver;
import app.sdk.SdkInstances;
import sdk.SdkTask;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import storage.CachedConfig;
import configstore.ConfigCache;
import app.storage.ConfigStore;
import text.StringHelper;
import app.ui.IntegerCallback;
import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import workutil.ForegroundTask;
import workutil.ForegroundUpdater;
import workutil.TaskCompletion;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.work.ListenableWorker;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.A9_2;
import com.google.android.gms.internal.ads.E9_2;
import com.google.android.gms.internal.ads.EC;
import com.google.android.gms.internal.ads.Fu;
import com.google.android.gms.internal.ads.Gp;
import com.google.android.gms.internal.ads.IC;
import com.google.android.gms.internal.ads.Jh;
import com.google.android.gms.internal.ads.Kt;
import com.google.android.gms.internal.ads.L5_2;
import com.google.android.gms.internal.ads.Me;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.Ri;
import com.google.android.gms.internal.ads.Sc;
import com.google.android.gms.internal.ads.U2_2;
import com.google.android.gms.internal.ads.Wl;
import com.google.android.gms.internal.ads.Zc;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.Ae;
import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.be;
import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.dd;
import com.google.android.gms.internal.ads.dk;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.mb_2;
import com.google.android.gms.internal.ads.oD;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.s9_2;
import com.google.android.gms.internal.ads.T9_2;
import com.google.android.gms.internal.ads.ui;
import com.google.android.gms.internal.ads.V9_2;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.x9_2;
import com.google.android.gms.internal.ads.x_2;
import com.google.android.gms.internal.ads.z9_2;
import com.google.android.gms.internal.ads.zp;
import com.google.android.gms.internal.ads.zzbtx;
import com.google.android.gms.internal.measurement.J1;
import com.google.android.gms.measurement.internal.zzno;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Runnable that performs one of several small tasks, selected by {@code taskId},
 * on the two objects it was created with.
 */
public final class TaskRunner implements Runnable {
    /**
     * First operand of the selected task; its runtime type depends on taskId, for example a
     * ListenableFuture for 0, a ClickTracker for 1 or a TaskCompletion for 11.
     */
    public final Object payload;
    /**
     * Second operand of the selected task, for example the JsEngineBridge for 0, the URL string
     * for 1 or the Runnable to run for 11.
     */
    public final Object target;
    /**
     * Picks the branch in run() and toString(). Values 0 to 28 have their own case. Every other
     * value, including 29 from the two-argument constructor, takes the default branch of run().
     */
    public final int taskId;

    /**
     * The boolean is ignored. This overload assigns the same fields as the next one and differs
     * only in parameter order.
     */
    public TaskRunner(int taskId, Object target, Object payload, boolean unused) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Stores the same three fields as the four-argument constructor, taking payload first.
     */
    public TaskRunner(Object payload, int taskId, Object target) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes taskId at 3, which passes widthSource's width to integerCallback. The first ViewPager2
     * argument is not stored, so only widthSource is ever measured.
     */
    public TaskRunner(androidx.viewpager2.widget.ViewPager2 view, IntegerCallback integerCallback, androidx.viewpager2.widget.ViewPager2 widthSource) {
        this.taskId = 3;
        this.payload = integerCallback;
        this.target = widthSource;
    }

    /**
     * Fixes taskId at 29, which run() handles in its default branch by passing ri back to
     * listener.o. The cast to a5_2 happens here, so an ri of another type fails at construction
     * rather than when the task runs.
     */
    public TaskRunner(ui listener, Ri ri) {
        this.taskId = 29;
        this.payload = listener;
        this.target = (a5_2) ri;
    }

    /**
     * Each case returns after its single action. If payload or target does not have the type the
     * chosen case casts to, a ClassCastException is thrown from that case.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            // Completes one trigger URI registration after its future has finished. A failure goes
            // to the bridge's onTriggerFailure; success stores a timestamp, updates the service
            // state and starts the next trigger.
            case 0:
                ListenableFuture pendingResult = (ListenableFuture) this.payload;
                // A future implementing InternalFutureFailureAccess can expose its failure without
                // throwing, so the cause is read directly before falling back to getDone.
                boolean hasFailureAccess = pendingResult instanceof InternalFutureFailureAccess;
                JsEngineBridge jsEngineBridge = (JsEngineBridge) this.target;
                if (hasFailureAccess) {
                    ResultWrapper resultWrapper = (ResultWrapper) (InternalFutureFailureAccess) pendingResult;
                    Throwable failure;
                    Object wrappedValue;
                    // A cause is found only when the wrapper is a TrustedResult whose stored value
                    // is an ErrorHolder. Any other wrapper leaves failure null and falls through
                    // to getDone.
                    if (resultWrapper instanceof TrustedResult && (wrappedValue = resultWrapper.value) instanceof ErrorHolder) {
                        failure = ((ErrorHolder) wrappedValue).cause;
                    } else {
                        failure = null;
                    }
                    // Returning here keeps a failed future off the success path below.
                    if (failure != null) {
                        jsEngineBridge.onTriggerFailure(failure);
                        return;
                    }
                }
                // getDone expects a finished future. An ExecutionException is unwrapped to its
                // cause. Any other throwable, such as a CancellationException from a cancelled
                // future, is passed to onTriggerFailure as it is.
                try {
                    Futures.getDone(pendingResult);
                } catch (ExecutionException e) {
                    jsEngineBridge.onTriggerFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    jsEngineBridge.onTriggerFailure(e);
                    return;
                }
                MeasurementService eventRecorder = (MeasurementService) jsEngineBridge.secondary;
                eventRecorder.checkOnWorkerThread();
                // With the trigger URI registration flag off, no timestamp is stored and
                // registrationState is left unchanged. The in-progress flag is still cleared and
                // the next trigger is started, so the queue keeps moving.
                if (!((MeasurementHost) eventRecorder.host).config.isEnabled(null, ConfigConstants.TRIGGER_URI_REGISTRATION)) {
                    ((MeasurementService) jsEngineBridge.secondary).registeringTrigger = false;
                    ((MeasurementService) jsEngineBridge.secondary).registerNextTrigger();
                    ((MeasurementService) jsEngineBridge.secondary).getLogger().verbose.log(((zzno) jsEngineBridge.primary).n, "registerTriggerAsync ran. uri");
                    return;
                }
                MeasurementService baseMediaController = (MeasurementService) jsEngineBridge.secondary;
                // Read, modify and write back the whole array, because the put is made on the copy
                // returned by triggerUriTimestamps.
                SparseArray triggers = baseMediaController.preferences().triggerUriTimestamps();
                // The key is primary.v and the value primary.u. SparseArray.put replaces an
                // existing key, so registering the same key again overwrites its earlier
                // timestamp.
                triggers.put(((zzno) jsEngineBridge.primary).v, ((zzno) jsEngineBridge.primary).u);
                baseMediaController.preferences().saveTriggerUriTimestamps(triggers);
                ((MeasurementService) jsEngineBridge.secondary).registeringTrigger = false;
                ((MeasurementService) jsEngineBridge.secondary).registrationState = 1;
                ((MeasurementService) jsEngineBridge.secondary).getLogger().verbose.log(((zzno) jsEngineBridge.primary).n, "Successfully registered trigger URI");
                ((MeasurementService) jsEngineBridge.secondary).registerNextTrigger();
                return;
            // Appends click signals to the URL in target, then reports the click. The URL is
            // reported even when appending fails.
            case 1:
                ClickTracker clickTracker = (ClickTracker) this.payload;
                Uri uri = Uri.parse((String) this.target);
                try {
                    Gp gp = clickTracker.preferredAppender;
                    // The preferred appender is used only when flag bb is on and gp is non-null.
                    // With the flag off, or with the flag on but gp null, the default appender is
                    // used.
                    if (((Boolean) ConfigHolder.instance.flags.a(b7_2.bb)).booleanValue() && gp != null) {
                        uri = gp.a(uri, clickTracker.context, clickTracker.webView, null);
                    } else {
                        uri = clickTracker.defaultAppender.a(uri, clickTracker.context, clickTracker.webView, null);
                    }
                } catch (p4_2 e) {
                    AdLog.warn("Failed to append the click signal to URL: ", e);
                    AdServices.instance.reporter.h("TaggingLibraryJsInterface.recordClick", e);
                }
                clickTracker.clickReporter.a(uri.toString(), null);
                return;
            // Runs the script string in target in the tracker's web view, ignoring any result
            // since the callback is null. WebView methods must be called on the thread the view
            // was created on, which limits where this task may run.
            case 2:
                ((ClickTracker) ((ClickTrackerHolder) this.payload).tracker).webView.evaluateJavascript((String) this.target, null);
                return;
            // View.getWidth returns 0 until the view has been laid out, so the callback receives 0
            // if this runs before layout.
            case 3:
                IntegerCallback integerCallback = (IntegerCallback) this.payload;
                Integer width = ((androidx.viewpager2.widget.ViewPager2) this.target).getWidth();
                integerCallback.invoke(width);
                return;
            // Sends a load failure to one request only if that request is still registered on the
            // job. Whether or not a failure is sent, the job's pending count is decremented.
            case 4:
                ResourceRequest request = (ResourceRequest) this.payload;
                request.stateVerifier.verify();
                // The request's lock is taken before the job's monitor. Any other code that takes
                // both must use the same order to avoid deadlock.
                synchronized (request.lock) {
                    synchronized (((LoadJob) this.target)) {
                        CallbackList callbacks = ((LoadJob) this.target).callbacks;
                        // Membership is checked with a fresh entry built from the request and the
                        // direct executor. A request no longer in the list receives no failure
                        // callback.
                        if (callbacks.entries.contains(new CallbackEntry((ResourceRequest) this.payload, Executors.directExecutor()))) {
                            try {
                                ((ResourceRequest) this.payload).onLoadFailed(((LoadJob) this.target).exception, 5);
                            } catch (Throwable th) {
                                // A throwable from onLoadFailed is wrapped in CallbackException
                                // and leaves run through both locks. decrementPending below is
                                // then not reached for this call.
                                throw new CallbackException(th);
                            }
                        }
                        ((LoadJob) this.target).decrementPending();
                    }
                }
                return;
            // Passes the loaded typeface to the SdkInstances font callback. When no callback is
            // set, the typeface is dropped silently.
            case 5:
                Typeface typeface = (Typeface) this.target;
                FontCallback fontCallback = (FontCallback) ((SdkInstances) this.payload).fontCallback;
                if (fontCallback != null) {
                    fontCallback.onFontLoaded(typeface);
                    return;
                }
                return;
            // Runs the wrapped Runnable on the current thread, optionally under strict-mode
            // network detection. A throwable from it is logged rather than rethrown.
            case 6:
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                // With strictNetwork set, any network access on this thread ends the process
                // through penaltyDeath. The policy is never reset, so it stays on the thread after
                // this task returns.
                if (threadConfig.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable th) {
                    // getClass only null-checks errorStrategy. The throwable is then logged only
                    // when the tag allows level 6, which is Log.ERROR; otherwise it is discarded.
                    threadConfig.errorStrategy.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                        return;
                    }
                    return;
                }
            // Finishes binding to a remote service while holding the state object's monitor. A
            // null binder or a RemoteException fails the connection with code 0. Otherwise the
            // state becomes 2 and a ConnectionTask is queued on the owner's executor.
            case 7:
                ServiceConnectionState connectionState = (ServiceConnectionState) this.payload;
                IBinder iBinder = (IBinder) this.target;
                synchronized (connectionState) {
                    if (iBinder == null) {
                        connectionState.fail(0, "Null service connection");
                    } else {
                        try {
                            connectionState.service = new JsEngineBridge(iBinder);
                        } catch (RemoteException e) {
                            connectionState.fail(0, e.getMessage());
                            return;
                        }
                        // service is assigned before state becomes 2, and both writes happen
                        // inside the lock. Code that reads state 2 while holding the same lock
                        // therefore also sees the service.
                        connectionState.state = 2;
                        ((ScheduledExecutorService) connectionState.owner.executor).execute(new ConnectionTask(connectionState, 0));
                    }
                }
                return;
            // Requests a refresh of one config key. TextUtils.isEmpty treats null and "" alike, so
            // either of those keys does nothing.
            case 8:
                String configKey = (String) this.payload;
                if (!TextUtils.isEmpty(configKey)) {
                    ((ConfigStore) this.target).getClass();
                    // When com.facebook.appevents.g.e() returns false, both log lines below are
                    // written. When it returns true but the cached entry is still usable, only the
                    // second line is written.
                    if (com.facebook.appevents.g.e()) {
                        CachedConfig cachedConfig = ConfigCache.instance.find(configKey);
                        // An update is needed when the entry is missing, already expired, stale,
                        // or expires more than 172800000 ms (48 hours) ahead. Example: expiresAt
                        // at now plus 3 days leaves 259200000 ms, which exceeds 172800000, so the
                        // key is refreshed.
                        if (cachedConfig == null || cachedConfig.expiresAt < System.currentTimeMillis() || cachedConfig.expiresAt - System.currentTimeMillis() > 172800000L || ConfigStore.isStale(configKey)) {
                            ArrayList keys = new ArrayList();
                            keys.add(configKey);
                            // requestUpdate takes a list, so the single key goes into a
                            // one-element list and the method returns without logging.
                            ConfigStore.requestUpdate(keys);
                            return;
                        }
                    } else {
                        com.bumptech.glide.d_2.a("AppConfigUpdater", "net is not connected!");
                    }
                    com.bumptech.glide.d_2.a("AppConfigUpdater", "AppConfigUpdater Does not meet prerequisites for request");
                    return;
                }
                return;
            // Logs the work spec id and hands that single spec to the wrapped scheduler inside a
            // one-element array.
            case 9:
                Logger.get().debug(DelayedScheduler.TAG, StringHelper.concat("Scheduling work ", ((WorkSpec) this.payload).id));
                ((DelayedScheduler) this.target).scheduler.schedule(new WorkSpec[]{(WorkSpec) this.payload});
                return;
            // Reacts to screen broadcasts by action string. TextUtils.equals handles null, so a
            // null action matches neither branch and does nothing.
            case 10:
                String action = (String) this.payload;
                // Screen off removes any pending message 123 from the handler and reports state 2.
                // The handler null check makes this safe to run before the monitor has a handler.
                if (TextUtils.equals(action, "android.intent.action.SCREEN_OFF")) {
                    if (((MessageHandler) ((ScreenStateReceiver) this.target).monitor.handler) != null) {
                        ((MessageHandler) ((ScreenStateReceiver) this.target).monitor.handler).removeMessages(123);
                    }
                    ScreenStateManager.getInstance().setActive(false);
                    ScreenStateManager.getInstance().updateState(2, false);
                    return;
                }
                // Screen on queues message 123 after 900000 ms (15 minutes) and reports state 0.
                // Both branches also call setActive(false).
                if (TextUtils.equals(action, "android.intent.action.SCREEN_ON")) {
                    if (((MessageHandler) ((ScreenStateReceiver) this.target).monitor.handler) != null) {
                        ((MessageHandler) ((ScreenStateReceiver) this.target).monitor.handler).sendEmptyMessageDelayed(123, 900000);
                    }
                    ScreenStateManager.getInstance().setActive(false);
                    ScreenStateManager.getInstance().updateState(0, false);
                    return;
                }
                return;
            // Runs target and then signals completion. The finally block makes onComplete run even
            // when the runnable throws, and the throwable still propagates to the caller.
            case 11:
                TaskCompletion completion = (TaskCompletion) this.payload;
                try {
                    ((Runnable) this.target).run();
                } finally {
                    completion.onComplete();
                }
                return;
            // Turns a worker's ForegroundInfo into a foreground update and chains the task's
            // result to it. Every throwable, including the one raised for a null ForegroundInfo,
            // is set on the result instead of escaping run.
            case 12:
                ForegroundTask foregroundTask = (ForegroundTask) this.target;
                try {
                    // get() waits for the payload future. If that future failed, its
                    // ExecutionException is caught below and becomes the result's exception.
                    ForegroundInfo foregroundDetails = (ForegroundInfo) ((SettableFuture) this.payload).get();
                    if (foregroundDetails == null) {
                        throw new IllegalStateException("Worker was marked important (" + foregroundTask.spec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    Logger.get().debug(ForegroundTask.TAG, "Updating notification for " + foregroundTask.spec.workerClassName);
                    ListenableWorker listenableWorker = foregroundTask.worker;
                    // work-runtime 2.10 has no setRunInForeground: a foreground worker is one with ForegroundInfo.
                    SettableFuture taskResult = foregroundTask.result;
                    ForegroundUpdater foregroundUpdater = foregroundTask.updater;
                    Context workerContext = foregroundTask.context;
                    UUID workId = listenableWorker.getId();
                    // getClass only null-checks the updater before its executor is used.
                    foregroundUpdater.getClass();
                    SettableFuture updateResult = SettableFuture.create();
                    // The update runs on the updater's task executor. setFuture makes the task's
                    // result finish with whatever updateResult finishes with, success or failure.
                    foregroundUpdater.taskExecutor.execute(new SdkTask(foregroundUpdater, updateResult, workId, foregroundDetails, workerContext, 1));
                    taskResult.setFuture(updateResult);
                    return;
                } catch (Throwable th) {
                    foregroundTask.result.setException(th);
                    return;
                }
            // Handles a connection result for the API client registered in the manager's map C
            // under apiKey. If no entry exists, nothing happens.
            case 13:
                ClientConnection clientConnection = (ClientConnection) this.target;
                com.google.android.gms.common.api.internal.m_2 apiConnection = (com.google.android.gms.common.api.internal.m_2) ((com.google.android.gms.common.api.internal.e_2) clientConnection.manager).C
                        .get((com.google.android.gms.common.api.internal.b_2) clientConnection.apiKey);
                if (apiConnection != null) {
                    // Error code 0 is ConnectionResult.SUCCESS. Any other code is passed to the
                    // connection's l handler, and processing stops.
                    if (!(((ConnectionResult) this.payload).getErrorCode() == 0)) {
                        apiConnection.l((ConnectionResult) this.payload, null);
                        return;
                    }
                    clientConnection.connected = true;
                    ApiClient apiClient = (ApiClient) clientConnection.client;
                    // For a client that needs sign-in, the remote service is requested only when
                    // an account accessor is set. connected was set to true just above, so the
                    // inner check always passes here.
                    if (apiClient.requiresSignIn()) {
                        if (clientConnection.connected) {
                            AccountAccessor accountAccessor = (AccountAccessor) clientConnection.accountAccessor;
                            if (accountAccessor != null) {
                                apiClient.getRemoteService(accountAccessor, (Set) clientConnection.scopes);
                                return;
                            }
                        }
                        return;
                    }
                    try {
                        apiClient.getRemoteService(null, apiClient.getScopes());
                        return;
                    } catch (SecurityException e) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        apiClient.disconnect("Failed to get service from broker.");
                        apiConnection.l(new ConnectionResult(10), null);
                        return;
                    }
                }
                return;
            // Builds an EC around target and queues it on ic's E with code 25, then calls h on
            // that queue. The getClass calls act only as null checks on adapter and ic.
            case 14:
                x_2 adapter = (x_2) this.payload;
                adapter.getClass();
                int ktValue = Kt.a;
                IC ic = adapter.b.n;
                ic.getClass();
                EC ec = new EC((dk) this.target);
                zp queue = ic.E;
                queue.i(25, ec);
                queue.h();
                return;
            // Adds the entry to u. Because put can throw InterruptedException, an interrupt drops
            // the entry and restores the thread's interrupt status so later code can still see it.
            case 15:
                e3_2 entry = (e3_2) this.payload;
                try {
                    ((U2_2) this.target).u.put(entry);
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            // Passes cancellation along: if target has been cancelled, the payload future is
            // cancelled with interruption allowed. Otherwise nothing happens.
            case 16:
                if (((L5_2) this.target).isCancelled()) {
                    ((ListenableFuture) this.payload).cancel(true);
                    return;
                }
                return;
            // Creates a JavaScript engine in a web view, registers handlers for the /jsLoaded and
            // /requestReload messages, loads the configured script or HTML, and posts a delayed
            // task on the UI handler.
            case 17:
                E9_2 factory = (E9_2) this.target;
                JsEngineConfig engineConfig = (JsEngineConfig) this.payload;
                engineConfig.getClass();
                // The start time is read once, before the engine is created. The loaded listener,
                // the /jsLoaded handler and the delayed task all receive this same value, so they
                // measure from the same moment.
                AdServices.instance.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                ArrayList pendingMessages = new ArrayList();
                V9_2 engine;
                try {
                    JsLogger.debug("loadJavascriptEngine > Before createJavascriptEngine");
                    engine = new V9_2((Context) engineConfig.context, (VersionInfoParcel) engineConfig.versionInfo);
                    JsLogger.debug("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable th) {
                    AdLog.error("Error creating webview.", th);
                    if (((Boolean) ConfigHolder.instance.flags.a(b7_2.W6)).booleanValue()) {
                        factory.w("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", th);
                        return;
                    } else {
                        AdServices.instance.reporter.h("SdkJavascriptFactory.loadJavascriptEngine", th);
                        ((Sc) factory.n).b(new Exception());
                        return;
                    }
                }
                JsLogger.debug("loadJavascriptEngine > Before setting new engine loaded listener");
                // The listener receives the same pendingMessages list instance that is passed to
                // the delayed task below, so both refer to one list.
                EngineLoadedListener loadedListener = new EngineLoadedListener();
                loadedListener.config = engineConfig;
                loadedListener.pendingMessages = pendingMessages;
                loadedListener.startTime = currentTimeMillis;
                loadedListener.factory = factory;
                loadedListener.engine = engine;
                // The listener is installed before any content is loaded below.
                engine.n.n.G.A = new fn(loadedListener, 13);
                JsLogger.debug("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                engine.e("/jsLoaded", new z9_2(engineConfig, currentTimeMillis, factory, engine));
                // The holder is filled only after the handler is built, which gives the handler a
                // reference to itself through the holder it was constructed with.
                ValueHolder reloadHolder = new ValueHolder(25, false);
                A9_2 reloadHandler = new A9_2(engineConfig, engine, reloadHolder);
                reloadHolder.value = reloadHandler;
                JsLogger.debug("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                engine.e("/requestReload", reloadHandler);
                String javascriptPath = (String) engineConfig.javascriptPath;
                JsLogger.debug("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(javascriptPath)));
                // The path picks the load mode. A path ending in .js is wrapped in a script tag,
                // one starting with <html> is loaded as markup, and anything else goes through the
                // wrapper with mode 0. Example: "engine.js" becomes a page whose head holds script
                // src="engine.js".
                if (javascriptPath.endsWith(".js")) {
                    JsLogger.debug("loadJavascriptEngine > Before newEngine.loadJavascript");
                    JsLogger.debug("loadJavascript on adWebView from path: ".concat(javascriptPath));
                    String html = "<!DOCTYPE html><html><head><script src=\"" + javascriptPath
                            + "\"></script></head><body></body></html>";
                    V9_2.i(new T9_2(engine, html, 1));
                    JsLogger.debug("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (javascriptPath.startsWith("<html>")) {
                    JsLogger.debug("loadJavascriptEngine > Before newEngine.loadHtml");
                    JsLogger.debug("loadHtml on adWebView from html");
                    V9_2.i(new s9_2(engine, javascriptPath, 1));
                    JsLogger.debug("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    JsLogger.debug("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    JsLogger.debug("loadHtmlWrapper on adWebView from path: ".concat(javascriptPath));
                    V9_2.i(new s9_2(engine, javascriptPath, 0));
                    JsLogger.debug("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                JsLogger.debug("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                // postDelayed takes milliseconds, so flag c gives the delay in ms. The delayed
                // x9_2 receives the same config, factory, engine, message list and start time as
                // the handlers above.
                HandlerHolder.uiHandler.postDelayed(new x9_2(engineConfig, factory, engine, pendingMessages, currentTimeMillis, 1), ((Integer) ConfigHolder.instance.flags.a(b7_2.c)).intValue());
                return;
            // Calls the static OverlayLauncher.launch with target's a, the overlay parcel in
            // payload and true.
            case 18:
                OverlayLauncher overlayLauncher = AdServices.instance.overlayLauncher;
                OverlayLauncher.launch(((zzbtx) this.target).a, (AdOverlayInfoParcel) this.payload, true);
                return;
            // Writes the byte array as a 4-byte big-endian length followed by the bytes, so the
            // reader learns the size first. Example: 300 bytes are written as 00 00 01 2C and then
            // the 300 bytes.
            case 19:
                ParcelFileDescriptor.AutoCloseOutputStream pipe = (ParcelFileDescriptor.AutoCloseOutputStream) this.payload;
                byte[] responseBytes = (byte[]) this.target;
                DataOutputStream dataStream = null;
                // An IOException is logged and reported, and the finally block below still closes
                // the stream, so the reading side reaches end of stream instead of waiting.
                try {
                    dataStream = new DataOutputStream(pipe);
                    dataStream.writeInt(responseBytes.length);
                    dataStream.write(responseBytes);
                } catch (IOException e) {
                    AdLog.error("Error transporting the ad response", e);
                    AdServices.instance.reporter.h("LargeParcelTeleporter.pipeData.1", e);
                } finally {
                    // Close the wrapping stream if it was created, otherwise the pipe itself
                    if (dataStream == null) {
                        Closeables.closeQuietly(pipe);
                    } else {
                        // Closing the DataOutputStream also closes the pipe it wraps.
                        Closeables.closeQuietly(dataStream);
                    }
                }
                return;
            case 20:
                MediaPlayer.TrackInfo[] trackInfo;
                Zc playerView = (Zc) this.target;
                if (((Boolean) ConfigHolder.instance.flags.a(b7_2.G1)).booleanValue() && playerView.v != null && ((MediaPlayer) this.payload) != null) {
                    try {
                        trackInfo = ((MediaPlayer) this.payload).getTrackInfo();
                    } catch (RuntimeException e) {
                        AdServices.instance.reporter.h("AdMediaPlayerView.reportMetadata", e);
                        trackInfo = null;
                    }
                    if (trackInfo != null) {
                        HashMap metadata = new HashMap();
                        // Later tracks of the same type overwrite earlier keys in the map. With
                        // two video tracks, for example, the second track's values are the ones
                        // sent.
                        for (int i = 0; i < trackInfo.length; i++) {
                            MediaPlayer.TrackInfo track = trackInfo[i];
                            if (track != null) {
                                int trackType = track.getTrackType();
                                // Track type 1 is MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO and
                                // 2 is MEDIA_TRACK_TYPE_AUDIO. Tracks of any other type add
                                // nothing.
                                if (trackType == 1) {
                                    MediaFormat videoFormat = track.getFormat();
                                    if (videoFormat != null) {
                                        if (videoFormat.containsKey("frame-rate")) {
                                            // frame-rate may be stored as a float or an integer.
                                            // MediaFormat.getFloat throws ClassCastException for
                                            // an integer entry, so the read falls back to
                                            // getInteger.
                                            try {
                                                metadata.put("frameRate", String.valueOf(videoFormat.getFloat("frame-rate")));
                                            } catch (ClassCastException e) {
                                                metadata.put("frameRate", String.valueOf(videoFormat.getInteger("frame-rate")));
                                            }
                                        }
                                        if (videoFormat.containsKey("bitrate")) {
                                            // The bit rate is also kept in playerView.K, replacing
                                            // any value set by an earlier video track.
                                            playerView.K = Integer.valueOf(videoFormat.getInteger("bitrate"));
                                            metadata.put("bitRate", String.valueOf(playerView.K));
                                        }
                                        if (videoFormat.containsKey("width") && videoFormat.containsKey("height")) {
                                            // Example: a width of 1920 and a height of 1080 give
                                            // "1920x1080".
                                            metadata.put("resolution", videoFormat.getInteger("width") + "x" + videoFormat.getInteger("height"));
                                        }
                                        if (videoFormat.containsKey("mime")) {
                                            metadata.put("videoMime", videoFormat.getString("mime"));
                                        }
                                        // The codecs-string key is read only on API level 30 and
                                        // above.
                                        if (Build.VERSION.SDK_INT >= 30 && videoFormat.containsKey("codecs-string")) {
                                            metadata.put("videoCodec", videoFormat.getString("codecs-string"));
                                        }
                                    }
                                } else if (trackType == 2) {
                                    MediaFormat audioFormat = track.getFormat();
                                    if (audioFormat != null) {
                                        if (audioFormat.containsKey("mime")) {
                                            metadata.put("audioMime", audioFormat.getString("mime"));
                                        }
                                        if (Build.VERSION.SDK_INT >= 30 && audioFormat.containsKey("codecs-string")) {
                                            metadata.put("audioCodec", audioFormat.getString("codecs-string"));
                                        }
                                    }
                                }
                            }
                        }
                        // If no track added anything, such as when every format is null, no
                        // onMetadataEvent is sent.
                        if (!metadata.isEmpty()) {
                            playerView.v.g("onMetadataEvent", metadata);
                        }
                    }
                }
                dd playerListener = playerView.I;
                if (playerListener != null) {
                    playerListener.f();
                    return;
                }
                return;
            // When the adapter's listener y is set, sends it an error event whose pairs are what
            // with the fixed text and extra with the string in target.
            case 21:
                dd errorListener = ((oD) this.payload).y;
                if (errorListener != null) {
                    errorListener.c("error", "what", "ExoPlayerAdapter error", "extra", (String) this.target);
                    return;
                }
                return;
            // Under wl's monitor, hands an ik built from the callback and an Ae wrapping payload
            // to Jh.q, then clears e and calls z0(null) on d. A second run finds e null and does
            // nothing.
            case 22:
                Ae event = new Ae((be) this.payload);
                Wl wl = (Wl) this.target;
                synchronized (wl) {
                    ResultCallback resultCallback = wl.e;
                    if (resultCallback != null && wl.d != null) {
                        AdServices.instance.threadUtil.getClass();
                        Jh.q(new ik(resultCallback, 4, event));
                        wl.e = null;
                        wl.d.z0(null);
                        return;
                    }
                    return;
                }
            // Sends the map in target as the pubVideoCmd event through payload's n.
            case 23:
                ((fe) this.payload).n.g("pubVideoCmd", (HashMap) this.target);
                return;
            // Hands a Fu wrapping payload and target to the executor Rc.e, so the work runs there
            // rather than on the current thread.
            case 24:
                Rc.e.execute(new Fu((Me) this.payload, 24, (Runnable) this.target));
                return;
            // Flag v9 decides which reporter is built from attribution.a and which label the error
            // is reported under. Each run replaces field i or field h with a newly built reporter.
            case 25:
                bf attribution = (bf) this.payload;
                Throwable error = (Throwable) this.target;
                attribution.getClass();
                if (((Boolean) ConfigHolder.instance.flags.a(b7_2.v9)).booleanValue()) {
                    attribution.i = mb_2.e(attribution.a);
                    attribution.i.b("AttributionReporting", error);
                    return;
                } else {
                    attribution.h = mb_2.a(attribution.a);
                    attribution.h.b("AttributionReportingSampled", error);
                    return;
                }
            // Passes the string in target, with null as the second argument, to mq.a.
            case 26:
                mq mq = (mq) this.payload;
                mq.a((String) this.target, null);
                return;
            // Sends the JSON in target as the AFMA_updateActiveView message through payload's n.
            case 27:
                pf activeViewTarget = (pf) this.payload;
                activeViewTarget.n.h("AFMA_updateActiveView", (JSONObject) this.target);
                return;
            // Delivers eventData to the emitter. A throwable is reported and logged rather than
            // propagated, so it does not escape to the thread running this task.
            case 28:
                vh emitter = (vh) this.payload;
                Object eventData = this.target;
                try {
                    emitter.a_6(eventData);
                    return;
                } catch (Throwable th) {
                    AdServices.instance.reporter.g("EventEmitter.notify", th);
                    JsLogger.error("Event emitter exception.", th);
                    return;
                }
            // Covers taskId 29 from the two-argument constructor and any value without its own
            // case. target must be an a5_2 and payload a ui.
            default:
                a5_2 loadedItem = (a5_2) this.target;
                ((ui) this.payload).o((Ri) loadedItem);
                return;
        }
    }

    /**
     * For taskId 0, builds a description headed by the simple class name with one J1 entry holding
     * the bridge: the entry is linked after the listener's current tail, and tail then moves to
     * it. Every other taskId uses Object's default form.
     */
    @Override // java.lang.Object
    public String toString() {
        switch (this.taskId) {
            case 0:
                ResultListener resultListener = new ResultListener(TaskRunner.class.getSimpleName());
                J1 j1 = new J1(12);
                ((J1) resultListener.tail).v = j1;
                resultListener.tail = j1;
                j1.u = (JsEngineBridge) this.target;
                return resultListener.toString();
            default:
                return super.toString();
        }
    }
}
