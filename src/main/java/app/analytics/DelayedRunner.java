/*
 * Base for a delayed action posted on a handler tied to the main looper. schedule first cancels
 * any pending post, then records the wall-clock time and posts the runnable after the delay.
 * cancel resets that time to 0 and removes the post. Subclasses supply fire. The runnable is built
 * once in the constructor from this instance and the services.
 */
package app.analytics;

import android.os.Handler;

import com.google.android.gms.internal.ads.Gi;

import FdReader.Checks;
import app.storage.LooperHandler;

public abstract class DelayedRunner
{
    public final Gi runnable;
    public final AppComponent services;
    /**
     * cancel sets this to 0. schedule sets it to the current wall-clock time just before posting.
     */
    public volatile long scheduledAt;
    public static volatile LooperHandler handler;

    public DelayedRunner(AppComponent services)
    {
        Checks.notNull(services);
        this.services = services;
        this.runnable = new Gi(18, this, services, false);
    }

    public final void cancel()
    {
        this.scheduledAt = 0L;
        this.getHandler().removeCallbacks((Runnable)this.runnable);
    }

    public abstract void fire();

    public final void schedule(long delay)
    {
        this.cancel();
        // A negative delay only cancels, leaving scheduledAt at 0.
        if(delay >= 0L)
        {
            DelayedRunner runner = this;

            runner.services.getConfig().getClass();
            runner.scheduledAt = System.currentTimeMillis();
            // A false return from postDelayed is logged, not retried, and scheduledAt keeps its
            // new value.
            if(!this.getHandler().postDelayed((Runnable)this.runnable, delay))
            {
                runner.services.getLogger().error.log(Long.valueOf(delay), "Failed to schedule delayed post. time");
            }
        }
    }

    public final Handler getHandler()
    {
        // Lazy double-checked creation of one handler shared by all instances. The class lock
        // guards creation, and the volatile field makes the unlocked fast path see a fully built
        // handler.
        if(DelayedRunner.handler != null)
        {
            return DelayedRunner.handler;
        }
        synchronized(DelayedRunner.class)
        {
            if(DelayedRunner.handler == null)
            {
                DelayedRunner.handler = new LooperHandler(this.services.getContext().getMainLooper(), 3);
            }
            return DelayedRunner.handler;
        }
    }
}
