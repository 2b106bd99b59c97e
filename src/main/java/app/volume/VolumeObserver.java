/*
 * Reacts to content change notifications by reading the music stream volume as a ratio and, when
 * it differs from the last value seen, pushing it to web views through OmidJsBridge. The
 * constructor used sets mode, which fixes the cast applied to source and the registry type read
 * from device.w. Because onChange compares the fresh ratio with the stored volume, repeated
 * notifications without a real change send nothing. Each dispatch stores the volume on the
 * registry first and then calls setDeviceVolume on the web view of every registered entry.
 */
package app.volume;

import B7.c_2;
import B7.k_2;

import D6.f_2;

import L5.e_2;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import com.facebook.login.t_2;

import java.util.Collections;
import java.util.Iterator;

import omid.session.OmidJsBridge;

import y7.i_2;

public final class VolumeObserver extends ContentObserver {

    public final int mode;
    public final Context context;
    public final AudioManager audioManager;
    public final Object source;
    public final Object device;
    /**
     * Last ratio dispatched, from 0.0 to 1.0; it starts at 0, so a first reading of 0 sends
     * nothing while any non-zero first reading is dispatched.
     */
    public float volume;

    public VolumeObserver(Handler handler, Context context, f_2 mediaSource, k_2 registry) {
        super(handler);
        this.mode = 0;
        this.context = context;
        // "audio" is the value of Context.AUDIO_SERVICE.
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.source = mediaSource;
        this.device = registry;
    }

    public VolumeObserver(Handler handler, Context context, e_2 voiceSource, k_2 registry) {
        super(handler);
        this.mode = 1;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.source = voiceSource;
        this.device = registry;
    }

    public VolumeObserver(Handler handler, Context context, t_2 notificationSource, k_2 registry) {
        super(handler);
        this.mode = 2;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.source = notificationSource;
        this.device = registry;
    }

    @Override
    public final void onChange(boolean selfChange) {
        int tag = this.mode;
        super.onChange(selfChange);
        // Only dispatch when the volume actually changed.
        switch (tag) {
            case 0: {
                // Mode 0 pairs readMusicVolume with dispatchVolumeToWebViews, mode 1 pairs
                // readRingVolume with dispatchVolumeToDevices, and any other mode uses the third
                // pair.
                float current = this.readMusicVolume();
                if (current != this.volume) {
                    this.volume = current;
                    this.dispatchVolumeToWebViews();
                }
                break;
            }
            case 1: {
                float current = this.readRingVolume();
                if (current != this.volume) {
                    this.volume = current;
                    this.dispatchVolumeToDevices();
                }
                break;
            }
            default: {
                float current = this.readVoiceVolume();
                if (current != this.volume) {
                    this.volume = current;
                    this.dispatchVolumeToSessions();
                }
                break;
            }
        }
    }

    public float readMusicVolume() {
        // Stream 3 is AudioManager.STREAM_MUSIC, which all three read methods use; e.g. volume 5
        // of max 15 gives 0.333.
        int current = this.audioManager.getStreamVolume(3);
        int max = this.audioManager.getStreamMaxVolume(3);
        float result = 0.0f;
        f_2 source = (f_2) this.source;
        // Throws NullPointerException if the source given to the constructor was null.
        source.getClass();
        // A muted stream or a zero maximum gives 0 and avoids division by zero, and the clamp
        // keeps the ratio at most 1.
        if (max > 0 && current > 0) {
            result = ((float) current) / max;
            if (result > 1.0f) { result = 1.0f; }
        }
        return result;
    }

    public float readVoiceVolume() {
        int current = this.audioManager.getStreamVolume(3);
        int max = this.audioManager.getStreamMaxVolume(3);
        float result = 0.0f;
        t_2 source = (t_2) this.source;
        source.getClass();
        // Same ratio and clamp as readMusicVolume; only the cast applied to source differs.
        if (max > 0 && current > 0) {
            result = ((float) current) / max;
            if (result > 1.0f) { result = 1.0f; }
        }
        return result;
    }

    public float readRingVolume() {
        int current = this.audioManager.getStreamVolume(3);
        int max = this.audioManager.getStreamMaxVolume(3);
        float result = 0.0f;
        e_2 source = (e_2) this.source;
        source.getClass();
        // Same ratio and clamp as readMusicVolume; only the cast applied to source differs.
        if (max > 0 && current > 0) {
            result = ((float) current) / max;
            if (result > 1.0f) { result = 1.0f; }
        }
        return result;
    }

    public void dispatchVolumeToWebViews() {
        k_2 registry = (k_2) this.device;
        // The volume is written to the registry before the loop, so it is already updated when the
        // first bridge call runs.
        registry.n = this.volume;
        // When w is unset it is filled from the static field c of the same type, so the loop
        // always has a collection to read.
        if ((c_2) registry.w == null) { registry.w = c_2.c; }
        c_2 reg = (c_2) registry.w;
        // The loop reads through an unmodifiable view, so it cannot change the underlying
        // collection.
        Iterator it = Collections.unmodifiableCollection(reg.b).iterator();
        while (it.hasNext()) {
            i_2 stored = (i_2) it.next();
            WebView wv = stored.e.f();
            float vol = this.volume;
            // Passes the volume plus a second value from the entry, while the other two dispatch
            // methods pass the volume alone.
            OmidJsBridge.instance.callBridge(wv, "setDeviceVolume", new Object[]{Float.valueOf(vol), stored.e.a});
        }
    }

    public void dispatchVolumeToDevices() {
        k_2 registry = (k_2) this.device;
        registry.n = this.volume;
        // Same fallback as dispatchVolumeToWebViews, but with the registry type used in mode 1.
        if ((L7.a_2) registry.w == null) { registry.w = L7.a_2.c; }
        L7.a_2 reg = (L7.a_2) registry.w;
        Iterator it = Collections.unmodifiableCollection(reg.b).iterator();
        while (it.hasNext()) {
            J7.f_2 stored = (J7.f_2) it.next();
            N7.a_2 ts = stored.e;
            OmidJsBridge invoker = OmidJsBridge.instance;
            WebView target = ts.g();
            invoker.callBridge(target, "setDeviceVolume", this.volume);
        }
    }

    public void dispatchVolumeToSessions() {
        k_2 registry = (k_2) this.device;
        registry.n = this.volume;
        // Same fallback as dispatchVolumeToWebViews, but with the registry type used in mode 2.
        if ((q7.a_2) registry.w == null) { registry.w = q7.a_2.c; }
        q7.a_2 tRegistry = (q7.a_2) registry.w;
        Iterator it = Collections.unmodifiableCollection(tRegistry.b).iterator();
        while (it.hasNext()) {
            o7.i_2 observer = (o7.i_2) it.next();
            float vol = this.volume;
            OmidJsBridge.instance.callBridge(observer.e.m(), "setDeviceVolume", vol);
        }
    }
}
