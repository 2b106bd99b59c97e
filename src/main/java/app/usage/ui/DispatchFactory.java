package app.usage.ui;

import container.ComponentContainer;

import listeners.ExtractorCallback;
import listeners.ExtractorRequest;
import listeners.MediaCallback;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import protocodec.ProtoCodecHolder;

import protomodel.ProtoMessage;

import audio.AudioExtractor;

import media.DefaultExtractor;

import results.TaskResult;

import channel.ChannelListener;

import app.adapter.EventListener;
import app.adapter.PerformanceListener;
import app.adapter.SessionSettingsImpl;
import app.adapter.TypedAdapter;

import config.ConfigProvider;

import app.cleanup.CleanupState;

import androidx.activity.result.ActivityResultCallback;

import callbacks.ResultListener;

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
public final class DispatchFactory implements ActivityResultCallback, MediaCallback, Continuation, ChannelListener, ConfigProvider, ComponentFactory, SuccessContinuation, ExtractorsFactory, PerformanceListener {
    public final int kind;

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int requestCode = ScreenUsageActivity.requestCode;
        CleanupState.active = false;
    }

    @Override
    public final String extract(Context context) {
        switch (kind) {
            default:
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                }
                if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    return "embedded";
                }
                return "";
            case 28:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
            case 27:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                return applicationInfo2 != null ? String.valueOf(applicationInfo2.targetSdkVersion) : "";
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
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
                if (adapter == null) {
                    synchronized (TypedAdapter.class) {
                        adapter = TypedAdapter.instance;
                        if (adapter == null) {
                            adapter = new TypedAdapter(0);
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
        ProtoMessage message = (ProtoMessage) obj;
        ResultListener encoder = ProtoCodecHolder.encoder;
        encoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encoder.encode(message, byteArrayOutputStream);
        } catch (IOException e) {
        }
        encoded = byteArrayOutputStream.toByteArray();
        return encoded;
    }

    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 11:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public void notifyListener(ExtractorCallback callback, ExtractorRequest extractorRequest, boolean flag) {
        switch (kind) {
            case 3:
                callback.onCancel(extractorRequest);
                break;
            case 4:
                callback.onStart(extractorRequest);
                break;
            case 5:
                callback.onPause(extractorRequest);
                break;
            case 6:
                callback.onResume(extractorRequest);
                break;
            default:
                callback.onEnd(extractorRequest);
        }
    }

    @Override
    public Task then(Object object) {
        TaskResult result = (TaskResult) object;
        return Tasks.forResult(null);
    }

    @Override
    public Extractor[] createExtractors() {
        switch (kind) {
            case 17:
                return new Extractor[]{new AudioExtractor()};
            default:
                return new Extractor[]{new DefaultExtractor()};
        }
    }

    // Loads an optional decoder extension by reflection; the FLAC one only when its native library is available
    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (kind) {
            case 9:
                return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0])) ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE) : null;
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }

    public DispatchFactory(int kind) {
        this.kind = kind;
    }
}
