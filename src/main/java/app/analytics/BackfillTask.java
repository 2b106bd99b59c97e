/*
 * Stores or clears default parameters for one app in the event database, and may backfill them
 * into events already recorded. Type 0 deletes the defaults when the bundle is empty; otherwise it
 * stores them and always backfills. Any other type reads two configuration flags. With that type,
 * an empty bundle is deleted only when clearing is enabled. Backfill then happens only when it is
 * enabled, the app's '_f' event is recent, and no event without a leading underscore exists.
 * service, params and packageName must be set before run, because the constructor sets only the
 * type.
 */
package app.analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class BackfillTask implements java.lang.Runnable {

    public final int type;
    public ServiceHolder service;
    public Bundle params;
    public String packageName;

    public BackfillTask(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        ServiceHolder owner;
        android.os.Bundle bundle;
        String app;

        switch(this.type) {
            case 0: {
                owner = service;
                bundle = this.params;
                app = this.packageName;
                MeasurementService measurement = owner.service;
                // An empty bundle means there are no defaults, so the stored row is deleted
                // instead of written.
                if(bundle.isEmpty()) {
                    EventDatabase database = measurement.database;
                    // Each database use is preceded by ensureInitialized on that database object.
                    MeasurementService.ensureInitialized(database);
                    database.deleteDefaults(app);
                } else {
                    EventDatabase database = measurement.database;
                    MeasurementService.ensureInitialized(database);
                    database.storeDefaults(bundle, app);
                    EventDatabase target = measurement.database;
                    MeasurementService.ensureInitialized(target);
                    target.backfillDefaults(bundle, app);
                }
                return;
            }
            default: {
                boolean clearEmpty;
                boolean backfill;

                owner = service;
                MeasurementService measurement = owner.service;
                ConfigReader con = measurement.getConfigReader();
                ConfigKey clearKey = ConfigConstants.CLEAR_EMPTY_DEFAULTS;
                Cursor c = null;
                clearEmpty = con.isEnabled((String)null, clearKey);
                ConfigReader con2 = measurement.getConfigReader();
                ConfigKey backfillKey = ConfigConstants.BACKFILL_DEFAULTS;
                backfill = con2.isEnabled((String)null, backfillKey);
                bundle = this.params;
                app = this.packageName;
                // When clearing is disabled, an empty bundle falls through and is stored through
                // storeDefaults like any other.
                if(bundle.isEmpty() && clearEmpty) {
                    EventDatabase database = measurement.database;
                    MeasurementService.ensureInitialized(database);
                    database.deleteDefaults(app);
                } else {
                    EventDatabase database = measurement.database;
                    MeasurementService.ensureInitialized(database);
                    database.storeDefaults(bundle, app);
                    if(backfill) {
                        EventDatabase db = measurement.database;
                        MeasurementService.ensureInitialized(db);
                        // Backfill only if the _f event is less than 15 s old and no event without a leading underscore exists.
                        boolean recent = false;
                        boolean hasOtherEvents = false;
                        try {
                            c = db.openDatabase().rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;", new String[] {app});
                            // With no '_f' row for the app, run returns here and nothing is
                            // backfilled. The finally block still closes the cursor.
                            if(!c.moveToFirst()) {
                                return;
                            }
                            long first = c.getLong(0);
                            ((measurement.MeasurementService) db.delegate).timeSource.getClass();
                            // Example: an '_f' timestamp of 100000 counts as recent until the
                            // clock reaches 115000 ms.
                            recent = System.currentTimeMillis() < first + 15000L;
                            // The '!' escape makes '_' literal, so this counts events whose names
                            // do not start with an underscore. Any such event blocks backfill.
                            hasOtherEvents = db.queryLong(0L, "select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;", new java.lang.String[]{app}) > 0L;
                        } catch(SQLiteException e) {
                            db.getLogger().error.log(e, "Error checking backfill conditions");
                        } finally {
                            if(c != null) c.close();
                        }
                        if(recent && !hasOtherEvents) {
                            EventDatabase target = measurement.database;
                            MeasurementService.ensureInitialized(target);
                            target.backfillDefaults(bundle, app);
                        }
                    }
                }
                return;
            }
        }
    }
}
