/*
 * AsyncTask that pushes a JSON string to the web views of the tracker sessions whose ids it was
 * given. In mode 0 the JSON is always serialized, and a matching session is sent it only while not
 * yet in state 3, which it then enters. In any other mode the JSON is compared with the copy last
 * kept on the holder and skipped when unchanged; otherwise it is stored and sent, and the session
 * moves to state 2. Every path ends in ResultTask.deliverResult, which hands control back to the
 * listener.
 */
package app.task3;

import omid.session.OmidJsBridge;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.ql;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import tracking.Tracker;

import org.json.JSONObject;

import app.monitor.TrackerRegistry;

import tracker.TrackerSession;

import adjson.JsonUtils;

public final class HierarchyTask extends ResultTask {
    public final int mode;
    public final HashSet ids;
    public final JSONObject json;
    public final long timestamp;

    public HierarchyTask(ql qlVar, HashSet hashSet, JSONObject jSONObject, long j, int mode) {
        super(qlVar);
        this.mode = mode;
        // The ids are copied into a new set, so later changes to the caller's set do not alter
        // which sessions this task targets.
        HashSet hashSet2 = new HashSet();
        this.ids = hashSet2;
        hashSet2.addAll(hashSet);
        this.json = jSONObject;
        this.timestamp = j;
    }

    @Override // app.task3.ResultTask
    public final void deliverResult(String str) {
        switch (this.mode) {
            case 0:
                TrackerRegistry trackerRegistry = TrackerRegistry.instance;
                if (trackerRegistry != null) {
                    Iterator it = Collections.unmodifiableCollection(trackerRegistry.trackers).iterator();
                    while (it.hasNext()) {
                        Tracker trackerVar = (Tracker) it.next();
                        if (this.ids.contains(trackerVar.sessionId)) {
                            TrackerSession trackerSession = trackerVar.session;
                            // A task stamped before the session's timestamp is ignored, for
                            // example a task at 100 against a session at 150. Sessions already in
                            // state 3 are not sent again in this mode.
                            if (this.timestamp >= trackerSession.timestamp && trackerSession.state != 3) {
                                trackerSession.state = 3;
                                OmidJsBridge.instance.callBridge(trackerSession.getWebView(), "setNativeViewHierarchy", str);
                            }
                        }
                    }
                }
                break;
            default:
                // A null result from doInBackground means the JSON was unchanged, and
                // TextUtils.isEmpty treats null as empty, so nothing is sent.
                if (!TextUtils.isEmpty(str)) {
                    TrackerRegistry trackerRegistry2 = TrackerRegistry.instance;
                    if (trackerRegistry2 != null) {
                        Iterator it2 = Collections.unmodifiableCollection(trackerRegistry2.trackers).iterator();
                        while (it2.hasNext()) {
                            Tracker trackerVar2 = (Tracker) it2.next();
                            if (this.ids.contains(trackerVar2.sessionId)) {
                                TrackerSession trackerSession2 = trackerVar2.session;
                                if (this.timestamp >= trackerSession2.timestamp) {
                                    trackerSession2.state = 2;
                                    OmidJsBridge.instance.callBridge(trackerSession2.getWebView(), "setNativeViewHierarchy", str);
                                }
                            }
                        }
                    }
                }
                break;
        }
        // Called on every path, including when no TrackerRegistry instance exists, so the listener
        // always advances.
        super.deliverResult(str);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                return this.json.toString();
            default:
                ql qlVar = this.holder;
                JSONObject jSONObject = (JSONObject) qlVar.u;
                JSONObject jSONObject2 = this.json;
                // The holder's u field keeps the last JSON sent in this mode. An equal object
                // short-circuits to null and leaves the field unchanged.
                if (JsonUtils.isSame(jSONObject2, jSONObject)) {
                    return null;
                }
                qlVar.u = jSONObject2;
                return jSONObject2.toString();
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                deliverResult((String) obj);
                return;
            default:
                deliverResult((String) obj);
                return;
        }
    }
}
