/*
 * Keeps a daily running total of the percentages passed to `track` in persistent stores and logs
 * an analytics event for each configured threshold that a call crosses. The daily total is reset
 * when the stored timestamp is not from today. A second, separate sum builds up until it reaches
 * 0.01, then logs one event and restarts at zero. `thresholds` is filled by `RemoteConfig.load`.
 */
package app.config;

import kotlin.Pair;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.div.parsing.StringDecoder;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Iterator;

import app.analytics.DoubleStore;
import app.analytics.TimeStore;

import app.flow.AppUtils;

public abstract class UsageTracker {

  /**
   * Stays empty until remote config supplies values, and while it is empty no milestone events are
   * logged.
   */
  public static ArrayList thresholds = new ArrayList();

  public static void track(double percent) {
    events: {
      try {
        KProperty[] keys = app.flow.UsageTracker.wakeKeys;
        // The reset happens before the old total is read, so the first call of a new day counts
        // from 0.
        if (!AppUtils.isToday(TimeStore.getLong(keys[10]))) {
          DoubleStore.putDouble(keys[11], 0.0D);
        }
        long currentTimeMillis = System.currentTimeMillis();
        TimeStore.putLong(keys[10], currentTimeMillis);
        double old = DoubleStore.getDouble(keys[11]);
        // For example, old 0.4 plus percent 0.3 gives 0.7, which crosses a threshold of 0.5.
        double updated = old + percent;
        DoubleStore.putDouble(keys[11], updated);
        if (!UsageTracker.thresholds.isEmpty()) {
          ArrayList list = UsageTracker.thresholds;
          // any threshold of 0 turns the milestone events off
          allSet: {
            if (list == null || !list.isEmpty()) {
              Iterator zeroCheck = list.iterator();

              // Reaching the end without finding a zero falls through to the milestone loop.
              // Finding a zero breaks out of `events` after the new total has already been saved.
              do {
                if (!zeroCheck.hasNext()) {
                  break allSet;
                }
              } while(((Number)zeroCheck.next()).doubleValue() != 0.0D);

              break events;
            }
          }

          Iterator iterator = UsageTracker.thresholds.iterator();
          int idx = 0;

          while(iterator.hasNext()) {
            Object item = iterator.next();
            int pos = idx++;
            if (pos < 0) {
              CollectionsKt.throwIndexOverflow();
            }

            double t = ((Number)item).doubleValue();
            // The strict-then-inclusive test fires a threshold only on the call that reaches it,
            // and several thresholds can fire in one call: with thresholds 0.5 and 1.0, going from
            // 0.4 to 1.2 logs both.
            if (old < t && updated >= t) {
              String name;
              // Positions 0 to 3 each get their own event name, and position 4 and any later one
              // share the default name.
              switch(pos) {
                case 0:
                  name = StringDecoder.decode(new byte[] {}, new byte[] {});
                  break;
                case 1:
                  name = StringDecoder.decode(new byte[] {}, new byte[] {});
                  break;
                case 2:
                  name = StringDecoder.decode(new byte[] {}, new byte[] {});
                  break;
                case 3:
                  name = StringDecoder.decode(new byte[] {}, new byte[] {});
                  break;
                default:
                  name = StringDecoder.decode(new byte[] {}, new byte[] {});
              }
              // The event carries the crossed threshold value and a second fixed string parameter.
              EventLogger.logEvent(name, MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode(new byte[] {}, new byte[] {}), t), new Pair(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))}));
            }
          }
        }
      } catch (Throwable e) {
        ResultKt.createFailure(e);
      }
    }

    // Runs even when the first block exits early or fails, since it is outside the labelled block.
    try {
      KProperty[] keys = app.flow.UsageTracker.wakeKeys;
      double delta = DoubleStore.getDouble(keys[12]) + percent;
      // For example, a stored 0.004 plus 0.007 gives 0.011, which is logged and resets the sum to
      // 0; smaller sums are stored and carried into the next call.
      if (delta >= 0.01D) {
        DoubleStore.putDouble(keys[12], 0.0D);
        EventLogger.logEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode(new byte[] {}, new byte[] {}), delta), new Pair(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))}));
      } else {
        DoubleStore.putDouble(keys[12], delta);
      }
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }

  }
}
