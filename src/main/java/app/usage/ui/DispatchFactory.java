/*
 * One class implements many single-method callback interfaces, and the int passed to the
 * constructor selects the behavior inside each method. No state is shared apart from kind. Nothing
 * ties a kind to a single interface, so callers must pass a kind that the relevant method's switch
 * expects. Any unmatched kind falls to that method's default branch.
 */
package app.usage.ui;

import container.ComponentContainer;

import androidx.transition.Transition;
import listeners.MediaCallback;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import com.google.firebase.messaging.ProtoEncoderDoNotUse;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import androidx.media3.extractor.mp3.Mp3Extractor;

import androidx.media3.extractor.mp4.Mp4Extractor;

import convert.Converter;

import app.adapter.EventListener;
import app.adapter.SessionSettingsImpl;
import app.adapter.TypedAdapter;

import com.google.firebase.platforminfo.LibraryVersionComponent;

import app.cleanup.CleanupState;

import androidx.activity.result.ActivityResultCallback;

import registry.ComponentFactory;
import registry.Qualified;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.manager.topclean.module.usage.screen.ScreenUsageActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;

// kind selects which of the implemented callbacks this instance acts as
public final class DispatchFactory implements ActivityResultCallback, MediaCallback, Continuation, Converter, LibraryVersionComponent.VersionExtractor<Context>, ComponentFactory, SuccessContinuation, ExtractorsFactory {
    public final int kind;

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int requestCode = ScreenUsageActivity.requestCode;
        // Clears the shared cleanup flag once the launched screen returns, whatever the result
        // holds.
        CleanupState.active = false;
    }

    @Override
    public final String extract(Context context) {
        // Kinds 27 and 28 report the app's target SDK and minimum SDK. Any other kind reports a
        // device form-factor name.
        switch (kind) {
            default:
                // The checks run in order, so a device with several of these features gets the
                // first match. Television gives the same result as the no-match case at the end.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                }
                // The embedded-feature check runs only on API 26 and above.
                if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    return "embedded";
                }
                return "";
            case 28:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A null ApplicationInfo returns an empty string instead of failing. For example,
                // minSdkVersion 21 becomes "21".
                return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
            case 27:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                return applicationInfo2 != null ? String.valueOf(applicationInfo2.targetSdkVersion) : "";
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Kinds 19 to 23 and the default delegate to the registrar's static factories. Kind 15
        // builds session settings from every registered EventListener and a shared adapter.
        switch (kind) {
            default:
                return FirebaseSessionsRegistrar.b(container);
            case 19:
                return FirebaseSessionsRegistrar.f(container);
            case 20:
                return FirebaseSessionsRegistrar.e(container);
            case 21:
                return FirebaseSessionsRegistrar.d(container);
            case 22:
                return FirebaseSessionsRegistrar.c(container);
            case 23:
                return FirebaseSessionsRegistrar.a(container);
            case 15: {
                Set set = container.setOf(Qualified.unqualified(EventListener.class));
                TypedAdapter adapter = TypedAdapter.instance;
                // Lazy creation of the shared adapter with a double check. The second read inside
                // the lock stops two threads from each creating one.
                if (adapter == null) {
                    synchronized (TypedAdapter.class) {
                        adapter = TypedAdapter.instance;
                        if (adapter == null) {
                            adapter = new TypedAdapter(0, false);
                            TypedAdapter.instance = adapter;
                        }
                    }
                }
                return new SessionSettingsImpl(set, adapter);
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        Object encoded;
        // Encodes the event to bytes. An IOException is swallowed, so the result holds whatever
        // was written before the failure, possibly an empty array.
        MessagingClientEventExtension message = (MessagingClientEventExtension) obj;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ProtoEncoderDoNotUse.encode(message, byteArrayOutputStream);
        } catch (IOException e) {
        }
        encoded = byteArrayOutputStream.toByteArray();
        return encoded;
    }

    @Override
    public final Object then(Task task) {
        // The task is ignored; kind 11 yields 403 and any other kind yields -1.
        switch (kind) {
            case 11:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public void notifyListener(Transition.TransitionListener callback, Transition extractorRequest, boolean flag) {
        // Kinds 3 to 6 map to cancel, start, pause and resume; any other kind sends end.
        switch (kind) {
            case 3:
                callback.onTransitionCancel(extractorRequest);
                break;
            case 4:
                callback.onTransitionStart(extractorRequest);
                break;
            case 5:
                callback.onTransitionPause(extractorRequest);
                break;
            case 6:
                callback.onTransitionResume(extractorRequest);
                break;
            default:
                callback.onTransitionEnd(extractorRequest);
        }
    }

    @Override
    public Task then(Object object) {
        // Ignores its input and returns a task already completed with a null result, so a chained
        // step continues at once.
        Object result = object;
        return Tasks.forResult(null);
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 17 gives a single MP3 extractor and any other kind a single MP4 extractor, in a
        // fresh array on each call.
        switch (kind) {
            case 17:
                return new Extractor[]{new Mp3Extractor()};
            default:
                return new Extractor[]{new Mp4Extractor()};
        }
    }

    // Loads an optional decoder extension by reflection; the FLAC one only when its native library is available
    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Kind 9 returns null when isAvailable does not return TRUE. The FLAC constructor takes
        // one int, while the MIDI constructor takes none. Reflection failures, such as a missing
        // class, propagate as the declared checked exceptions.
        switch (kind) {
            case 9:
                return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0])) ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE) : null;
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }

    /**
     * kind is fixed for the object's lifetime; each method's switch lists the values it responds
     * to.
     */
    public DispatchFactory(int kind) {
        this.kind = kind;
    }
}
