/*
 * Sends a JSON view-hierarchy payload to the web views of matching ad sessions. doInBackground
 * turns the payload into a string, and onPostExecute hands that string to deliverResult on the
 * main thread. In non-zero modes the string is produced only when the payload differs from the one
 * stored in the holder's u field, which it then replaces. deliverResult pushes the string through
 * the JS bridge to each registered session whose id is in the task's id set and whose view state
 * is not newer than the task's timestamp. It then calls the base method so the listener moves on.
 */
package app.ads.task;

import omid.session.OmidJsBridge;
import adbridge.SessionRegistry;

import adview.ViewState;

import adjson.JsonUtils;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.fi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import adsession.ViewSession;

/*
 * Mode 0 sends the payload once to each matching view state;
 * other modes send only a payload that differs from the last one stored in the holder.
 */
public final class ViewHierarchyTask extends AsyncAdTask {
    public final int mode;
    public final JSONObject payload;
    /**
     * Sessions whose view state was updated after this time are skipped, so an older payload does
     * not replace a newer one.
     */
    public final long timestamp;
    /**
     * Copied in the constructor, so later changes to the caller's set do not affect this task.
     */
    public final HashSet viewIds;

    @Override
    public final void deliverResult(String str) {
        int i = this.mode;
        switch (i) {
            case 0:
                SessionRegistry registry = SessionRegistry.instance;
                if (registry != null) {
                    for (ViewSession session : Collections.unmodifiableCollection(registry.sessions)) {
                        if (this.viewIds.contains(session.id)) {
                            ViewState state = session.viewState;
                            // hierarchyState 3 is the mark for a completed send; checking it first
                            // stops a second send to the same view.
                            if (this.timestamp >= state.updateTime && state.hierarchyState != 3) {
                                state.hierarchyState = 3;
                                OmidJsBridge.instance.callBridge(state.getWebView(), "setNativeViewHierarchy", str, state.sessionId);
                            }
                        }
                    }
                }
                // The listener is advanced whether or not anything was sent.
                super.deliverResult(str);
                return;
            default:
                if (!TextUtils.isEmpty(str)) {
                    SessionRegistry activeRegistry = SessionRegistry.instance;
                    if (activeRegistry != null) {
                        for (ViewSession session : Collections.unmodifiableCollection(activeRegistry.sessions)) {
                            if (this.viewIds.contains(session.id)) {
                                ViewState state = session.viewState;
                                if (this.timestamp >= state.updateTime) {
                                    // This sets state 2 without checking the previous state, so a
                                    // changed payload is resent even to views that already
                                    // received one.
                                    state.hierarchyState = 2;
                                    OmidJsBridge.instance.callBridge(state.getWebView(), "setNativeViewHierarchy", str, state.sessionId);
                                }
                            }
                        }
                    }
                }
                super.deliverResult(str);
                return;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        int i = this.mode;
        String str = (String) obj;
        switch (i) {
            case 0:
                deliverResult(str);
                return;
            default:
                deliverResult(str);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                return this.payload.toString();

            default:
                fi target = this.holder;
                JSONObject previous = (JSONObject) target.u;
                JSONObject current = this.payload;
                // An unchanged payload returns null, which deliverResult treats as nothing to
                // send.
                if (JsonUtils.isSame(current, previous)) {
                    return null;
                }
                // Stored before returning, so the next task of this kind compares against this
                // payload.
                target.u = current;
                return current.toString();
        }
    }

    public ViewHierarchyTask(fi holder, HashSet viewIds, JSONObject payload, long timestamp, int mode) {
        super(holder);
        this.mode = mode;
        this.viewIds = new HashSet(viewIds);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
