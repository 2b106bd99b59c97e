// Stand-in for Firebase Analytics' (play-services-measurement) measurement service (zznv) under the name used here (names of the shipped build; the served artifacts name these internals otherwise);
// handleResponse takes an upload's response (RootBinding); the trigger members keep the trigger-URI registration state.
package app.analytics;

import com.google.android.gms.measurement.internal.zzo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import time.TimeSource;

public class MeasurementService {
    public EventDatabase database;
    public String activeScreenName;
    public String lastUrl;
    public int lastStatus;
    public ScreenState activeScreen;
    private final Scheduler scheduler = new Scheduler();
    private final ConfigReader configReader = new ConfigReader();
    private final TimeSource config = System::currentTimeMillis;

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureStarted() {
    }

    public void checkReady() {
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public ConfigReader getConfigReader() {
        return configReader;
    }

    public boolean registeringTrigger;
    public int registrationState;
    public boolean backgroundRestricted;
    public int retryDelaySeconds = 1;
    public TriggerRetryTask retryTask;
    public Object host = new MeasurementHost();
    private final Logger logger = new Logger();
    private final MeasurementPreferences preferences = new MeasurementPreferences();
    private final java.util.LinkedList<Object> pendingTriggers = new java.util.LinkedList<>();

    public void checkOnWorkerThread() {
    }

    public void registerNextTrigger() {
        registeringTrigger = false;
    }

    public Logger logger() {
        return logger;
    }

    public Logger getLogger() {
        return logger;
    }

    public MeasurementPreferences preferences() {
        return preferences;
    }

    public java.util.Queue<Object> pendingTriggers() {
        return pendingTriggers;
    }

    public TimeSource getConfig() {
        return config;
    }

    public void processAppInfo(zzo appInfo) {
    }

    public void resetAppData(zzo appInfo) {
    }

    public void handleAppLaunch(zzo appInfo) {
    }

    public void handleTriggerRequest(zzo appInfo) {
    }

    public void updateConsent(zzo appInfo) {
    }

    public boolean uploadNextBatch(long maxAge, String appId) {
        return false;
    }

    public void scheduleNextUpload() {
    }

    public void handleUploadResult(boolean ok, int status, IOException err, byte[] data, String appId, ArrayList results) {
    }

    /**
     * This stub only records the URL and status of a response, while the Analytics service also
     * reads the body and acts on the upload's outcome.
     */
    public void handleResponse(String url, int status, IOException ex, byte[] body, Map requestHeaders) {
        lastUrl = url;
        lastStatus = status;
    }
}
