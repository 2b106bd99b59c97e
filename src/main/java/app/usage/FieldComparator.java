/*
 * Supplies one Comparator class for many unrelated sort orders, chosen by sortKey at construction.
 * compare casts both arguments to the type its key expects, so a list must be sorted only with the
 * key that matches its element type, or a ClassCastException follows. Keys that read the second
 * argument as the left operand order largest first, keys that compare the first against the second
 * order smallest first, and key 19 puts higher Z first. Any key without its own case, negative or
 * above 19, sorts FileInfo by size, largest first.
 */
package app.usage;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.clean.callbacks.CleanItem;

import app.recent.AppUsageInfo;

import com.manager.topclean.datas.FileInfo;

import app.ads2.AdRevenueTracker;
import app.ads2.SlotConfig;

import ui.model.IconInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FieldComparator implements Comparator {
    /**
     * Fixes both the element type expected and the field and direction compare uses.
     */
    public final int sortKey;

    public FieldComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object granted1, Object granted2) {
        // Stays 0 for equal values in the cases that set it only conditionally.
        int result = 0;

        int keyTag = sortKey;
        // Keys compared through X8.h.l with the second argument first sort in descending order.
        switch (keyTag) {
            // Example for key 0: wifiBytes 100 as the first argument and 300 as the second give
            // compareValues(300, 100) > 0, so the 300-byte entry sorts first.
            case 0: {
                UsageSnapshot target = (UsageSnapshot) granted2;
                UsageSnapshot source = (UsageSnapshot) granted1;
                long wholeDuration = target.wifiBytes;
                long srcDuration = source.wifiBytes;
                return ComparisonsKt.compareValues(wholeDuration, srcDuration);
            }
            case 1: {
                UsageSnapshot target = (UsageSnapshot) granted2;
                UsageSnapshot source = (UsageSnapshot) granted1;
                long wholeDuration = target.mobileBytes;
                long srcDuration = source.mobileBytes;
                return ComparisonsKt.compareValues(wholeDuration, srcDuration);
            }
            case 2: {
                UsageSnapshot target = (UsageSnapshot) granted2;
                UsageSnapshot source = (UsageSnapshot) granted1;
                long wholeDuration = target.totalBytes;
                long srcDuration = source.totalBytes;
                return ComparisonsKt.compareValues(wholeDuration, srcDuration);
            }
            case 3: {
                AppUsageInfo target = (AppUsageInfo) granted2;
                AppUsageInfo source = (AppUsageInfo) granted1;
                long wholeDuration = target.notificationCount;
                long srcDuration = source.notificationCount;
                return ComparisonsKt.compareValues(wholeDuration, srcDuration);
            }
            case 4: {
                AppUsageInfo target = (AppUsageInfo) granted2;
                AppUsageInfo source = (AppUsageInfo) granted1;
                long totalData = target.launchCount;
                long srcData = source.launchCount;
                return ComparisonsKt.compareValues(totalData, srcData);
            }
            case 5: {
                AppUsageInfo target = (AppUsageInfo) granted2;
                AppUsageInfo source = (AppUsageInfo) granted1;
                long totalTime = target.foregroundCount;
                long srcTime = source.foregroundCount;
                return ComparisonsKt.compareValues(totalTime, srcTime);
            }
            case 6: {
                app.usage.ui.AppUsageInfo target = (app.usage.ui.AppUsageInfo) granted2;
                app.usage.ui.AppUsageInfo source = (app.usage.ui.AppUsageInfo) granted1;
                long totalData = target.getUsageTime();
                long srcData = source.getUsageTime();
                return ComparisonsKt.compareValues(totalData, srcData);
            }
            case 7: {
                com.trustlook.sdk.data.b_2 target = (com.trustlook.sdk.data.b_2) granted1;
                com.trustlook.sdk.data.b_2 source = (com.trustlook.sdk.data.b_2) granted2;
                long lastTime = target.w;
                long srcTime = source.w;
                // The long difference is reduced to its sign instead of being cast to int, which
                // would drop its high bits.
                long diff = lastTime - srcTime;
                if (diff != 0) {
                    result = (diff > 0) ? 1 : -1;
                }
                return result;
            }
            case 8: {
                androidx.viewpager.widget.b_2 target = (androidx.viewpager.widget.b_2) granted1;
                androidx.viewpager.widget.b_2 source = (androidx.viewpager.widget.b_2) granted2;
                // Plain int subtraction of one field from each argument, so the order is ascending
                // by that field.
                return target.b - source.b;
            }
            case 9: {
                b7.e_2 target = (b7.e_2) granted1;
                b7.e_2 source = (b7.e_2) granted2;
                return target.d - source.d;
            }
            case 10: {
                View target = (View) granted1;
                View source = (View) granted2;
                // Orders views by top edge, smaller first, e.g. a view at 10 before one at 40.
                return target.getTop() - source.getTop();
            }
            case 11: {
                SlotConfig target = (SlotConfig) granted2;
                SlotConfig source = (SlotConfig) granted1;
                long wholeDuration = target.getHeight();
                long srcDuration = source.getHeight();
                return ComparisonsKt.compareValues(wholeDuration, srcDuration);
            }
            case 12: {
                AdRevenueTracker target = (AdRevenueTracker) granted1;
                AdRevenueTracker source = (AdRevenueTracker) granted2;
                long targetRevenue = target.getSettings().getHeight();
                long srcRevenue = source.getSettings().getHeight();
                // Compares heights from getSettings with the first argument on the left, so unlike
                // key 11 this orders smallest first.
                return ComparisonsKt.compareValues(targetRevenue, srcRevenue);
            }
            case 13: {
                Long target = (Long) granted1;
                Long source = (Long) granted2;
                // Long.compare unboxes both values, so a null element throws NullPointerException.
                return Long.compare(target, source);
            }
            case 14: {
                s.i_2 target = (s.i_2) granted1;
                s.i_2 source = (s.i_2) granted2;
                return target.b - source.b;
            }
            case 15: {
                IconInfo target = (IconInfo) granted2;
                IconInfo source = (IconInfo) granted1;
                long endTime = target.getEndTime();
                long srcTime = source.getEndTime();
                return ComparisonsKt.compareValues(endTime, srcTime);
            }
            // Keys 16, 17 and 18 behave identically, each ordering CleanItem by size, largest
            // first.
            case 16: {
                CleanItem target = (CleanItem) granted2;
                CleanItem source = (CleanItem) granted1;
                long lastTime = target.size;
                long srcTime = source.size;
                return ComparisonsKt.compareValues(lastTime, srcTime);
            }
            case 17: {
                CleanItem target = (CleanItem) granted2;
                CleanItem source = (CleanItem) granted1;
                long lastTime = target.size;
                long srcTime = source.size;
                return ComparisonsKt.compareValues(lastTime, srcTime);
            }
            case 18: {
                CleanItem target = (CleanItem) granted2;
                CleanItem source = (CleanItem) granted1;
                long lastTime = target.size;
                long srcTime = source.size;
                return ComparisonsKt.compareValues(lastTime, srcTime);
            }
            case 19: {
                View target = (View) granted1;
                View source = (View) granted2;
                // ViewCompat.getZ is used so the Z value is read through the compat layer; below,
                // higher Z sorts first and equal Z returns 0.
                float targetZ = ViewCompat.getZ(target);
                float srcZ = ViewCompat.getZ(source);
                if (targetZ > srcZ) {
                    result = -1;
                } else if (targetZ < srcZ) {
                    result = 1;
                }
                return result;
            }
            default: {
                FileInfo target = (FileInfo) granted2;
                FileInfo source = (FileInfo) granted1;
                long time2 = target.getSize();
                long time1 = source.getSize();
                // Example: sizes 10 for the first argument and 50 for the second give
                // compareValues(50, 10) > 0, so the 50-byte file comes first.
                return ComparisonsKt.compareValues(time2, time1);
            }
        }
    }
}
