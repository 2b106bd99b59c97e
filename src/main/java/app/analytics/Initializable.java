package app.analytics;

import app.model.BaseMediaController;
import measurement.MeasurementService;

/**
 * Base class for components that must be initialized before first use.
 */
public abstract class Initializable extends BaseMediaController
{
    public boolean initialized;

    public Initializable(MeasurementService holder) {
        super(holder);
        ((MeasurementService)delegate).componentCount++;
    }

    /**
     * Checks that the class is initialized.
     *
     * @throws IllegalStateException if the class is not initialized.
     */
    public final void checkInitialized()
    {
        if(initialized)
        {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }

    /**
     * Performs a one time initialization of the inheriting class.
     *
     * @throws IllegalStateException if called more than once.
     */
    public final void initialize()
    {
        if(initialized)
        {
            throw new IllegalStateException("Can\'t initialize twice");
        }
        if(!doInitialize())
        {
            ((MeasurementService)delegate).initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    /**
     * Descendant classes place their initialization code here. Returning true leaves the
     * instance unmarked, so it is not counted or flagged as initialized here.
     */
    public abstract boolean doInitialize();
}
