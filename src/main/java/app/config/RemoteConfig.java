/*
 * Reads values from Firebase Remote Config and copies them into static settings of other
 * components: the ad config loader, the scan store flags and ratio, the usage tracker thresholds,
 * the wake notifier and the app settings. The store comes from a lazy holder, and `load` reads one
 * key per try block. A failure in one block, such as a missing key or malformed JSON, is caught
 * and the later blocks still run. `parseLimits` turns the nested JSON objects of the wake settings
 * into `Interval` values.
 */
package app.config;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import app.div.parsing.StringDecoder;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import app.ads2.AdConfigLoader;
import app.cleanup.ScanStore;
import app.settings.AppSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.wake.WakeNotifier;

import org.json.JSONObject;

import model.Interval;

public abstract class RemoteConfig {

  /**
   * The first `getValue` builds the store through `ConfigFactory.PROVIDER`; later calls return
   * that same instance.
   */
  public static final Lazy configLazy = LazyKt.lazy(ConfigFactory.PROVIDER);

  /**
   * Assigned during class initialisation, so loading this class already forces the lazy store to
   * be created.
   */
  public static final FirebaseRemoteConfig remoteConfig = getStore();

  public static FirebaseRemoteConfig getStore() {
    return (FirebaseRemoteConfig) configLazy.getValue();
  }

  /**
   * Returns null for an absent object, which the wake setters then receive as is; absent fields
   * inside the object give 30, 0 and 0 for the three constructor arguments.
   */
  public static final Interval parseLimits(JSONObject o) {
    return o == null
        ? null
        : new Interval(o.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 30)
            , o.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0)
            , o.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0));
  }

  public static void load() {
    try {
      String ads = getStore().getValue(StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      int timeout = AdConfigLoader.timeoutSec;
      // The raw string of this key is handed over unparsed; interpreting it is left to
      // `AdConfigLoader.loadConfig`.
      AdConfigLoader.loadConfig(ads);
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

    try {
      String sf1 = getStore().getValue(StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      // A non-numeric or empty value gives null here and then falls back to 1, so the flag becomes
      // true; only a number other than 1, such as "0", makes it false.
      Integer iSf1 = StringsKt.toIntOrNull(sf1);
      ScanStore.firstFlag = (1 == (iSf1 != null ? (Number)iSf1.intValue() : (Number)1).intValue());
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

    try {
      String sf2 = getStore().getValue(StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      Integer iSf2 = StringsKt.toIntOrNull(sf2);
      ScanStore.secondFlag = (1 == (iSf2 != null ? (Number)iSf2.intValue() : (Number)1).intValue());
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

    try {
      String thrJson = getStore().getValue(StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      // A blank value leaves `UsageTracker.thresholds` as it was, which by default is an empty
      // list that produces no milestone events.
      if (!StringsKt.isBlank(thrJson)) {
        JSONObject json = new JSONObject(thrJson);
        // The five values keep this fixed order because their position selects the event name in
        // `UsageTracker.track`; any missing field becomes 0.0.
        ArrayList list = CollectionsKt.arrayListOf(new Double[]{json.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.0D), json.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.0D), json.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.0D), json.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.0D), json.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.0D)});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        UsageTracker.thresholds = list;
      }
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

    try {
      String wakeJson = getStore().getValue(StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      if (!StringsKt.isBlank(wakeJson)) {
        JSONObject json = new JSONObject(wakeJson);
        // Enabled only when the field is exactly 1, so an absent field disables the notifier.
        WakeNotifier.INSTANCE.setEnabled(json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0) == 1);
        // Each of the three setters gets null when its nested object is missing.
        WakeNotifier.INSTANCE.setTaskConfig(parseLimits(json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}))));
        WakeNotifier.INSTANCE.setPresentConfig(parseLimits(json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}))));
        WakeNotifier.INSTANCE.setInstallConfig(parseLimits(json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}))));
      }
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

    try {
      String apJson = getStore().getValue(StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      if (!StringsKt.isBlank(apJson)) {
        JSONObject json = new JSONObject(apJson);
        // Unlike the wake flag, these two flags default to 1, so absent fields leave them enabled;
        // the counters default to 24, 20 and 12.
        AppSettings.enabled = (1 == json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 1));
        AppSettings.repeatEnabled = (1 == json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 1));
        AppSettings.intervalHours = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 24);
        AppSettings.intervalMinutes = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 20);
        AppSettings.maxCount = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 12);
      }
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

    try {
      String pr = getStore().getValue(StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      // A non-numeric value falls back to a ratio of 2.0.
      Double dPr = StringsKt.toDoubleOrNull(pr);
      ScanStore.ratio = dPr != null ? dPr : 2.0D;
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

  }
}
