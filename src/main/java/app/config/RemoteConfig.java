package app.config;

import base.ErrorReporter;
import base.Lazy;

import lists.ListUtils;

import app.div.parsing.StringDecoder;

import text.DoubleParser;
import text.IntParser;
import text.TextUtils;

import java.util.ArrayList;

import app.ads2.AdConfigLoader;
import app.cleanup.ScanStore;
import app.remote.RemoteFetcher;
import app.settings.AppSettings;
import app.store.ConfigStore;
import app.wake.WakeNotifier;

import org.json.JSONObject;

import model.Interval;

public abstract class RemoteConfig {

  public static final Lazy configLazy = ErrorReporter.lazy(ConfigFactory.PROVIDER);

  public static ConfigStore getStore() {
    return (ConfigStore) configLazy.getValue();
  }

  public static final Interval parseLimits(JSONObject o) {
    return o == null
        ? null
        : new Interval(o.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 30)
            , o.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0)
            , o.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0));
  }

  public static void load() {
    try {
      String ads = RemoteFetcher.fetch(getStore(), StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      int timeout = AdConfigLoader.timeoutSec;
      AdConfigLoader.loadConfig(ads);
    } catch (Throwable e) {
      ErrorReporter.report(e);
    }

    try {
      String sf1 = RemoteFetcher.fetch(getStore(), StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      Integer iSf1 = IntParser.parseInt(sf1);
      ScanStore.firstFlag = (1 == (iSf1 != null ? (Number)iSf1.intValue() : (Number)1).intValue());
    } catch (Throwable e) {
      ErrorReporter.report(e);
    }

    try {
      String sf2 = RemoteFetcher.fetch(getStore(), StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      Integer iSf2 = IntParser.parseInt(sf2);
      ScanStore.secondFlag = (1 == (iSf2 != null ? (Number)iSf2.intValue() : (Number)1).intValue());
    } catch (Throwable e) {
      ErrorReporter.report(e);
    }

    try {
      String thrJson = RemoteFetcher.fetch(getStore(), StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      if (!TextUtils.isBlank(thrJson)) {
        JSONObject json = new JSONObject(thrJson);
        ArrayList list = ListUtils.toArrayList(new Double[]{json.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.0D), json.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.0D), json.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.0D), json.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.0D), json.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.0D)});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        UsageTracker.thresholds = list;
      }
    } catch (Throwable e) {
      ErrorReporter.report(e);
    }

    try {
      String wakeJson = RemoteFetcher.fetch(getStore(), StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      if (!TextUtils.isBlank(wakeJson)) {
        JSONObject json = new JSONObject(wakeJson);
        WakeNotifier.enabled = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0) == 1;
        WakeNotifier.taskConfig = parseLimits(json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {})));
        WakeNotifier.presentConfig = parseLimits(json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {})));
        WakeNotifier.installConfig = parseLimits(json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {})));
      }
    } catch (Throwable e) {
      ErrorReporter.report(e);
    }

    try {
      String apJson = RemoteFetcher.fetch(getStore(), StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      if (!TextUtils.isBlank(apJson)) {
        JSONObject json = new JSONObject(apJson);
        AppSettings.enabled = (1 == json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 1));
        AppSettings.repeatEnabled = (1 == json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 1));
        AppSettings.intervalHours = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 24);
        AppSettings.intervalMinutes = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 20);
        AppSettings.maxCount = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 12);
      }
    } catch (Throwable e) {
      ErrorReporter.report(e);
    }

    try {
      String pr = RemoteFetcher.fetch(getStore(), StringDecoder.decode(new byte[] {}, new byte[] {})).asString();
      StringDecoder.decode(new byte[] {}, new byte[] {});
      Double dPr = DoubleParser.parseDouble(pr);
      ScanStore.ratio = dPr != null ? dPr : 2.0D;
    } catch (Throwable e) {
      ErrorReporter.report(e);
    }

  }
}
