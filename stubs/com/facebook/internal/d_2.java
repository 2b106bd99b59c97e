// Stand-in for a merged receiver of the shipped build under an obfuscated Facebook name (com.facebook.internal.d_2): here the OT-PubSub screen on/off receiver
// and the app's battery receiver (kind 14, BatteryUsageActivity): each battery broadcast gives the screen's SpeedSampler its latest reading.
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.monitor.SpeedSampler;

public class d_2 extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 14) {
            // The battery temperature in degrees Celsius (the broadcast carries tenths of a degree).
            new ViewModelProvider((ViewModelStoreOwner) owner).get(SpeedSampler.class).currentValue = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        }
    }
}
