/*
 * Reads stored records for an app from the event database of the measurement service and returns
 * them from call. Modes 0 and 1 both return user properties. Mode 2 and every other mode return
 * conditional properties. Each path calls ensureStarted on the service and ensureInitialized on
 * the database before the query, then passes appId, name and origin in that order.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable<java.lang.Object> {

    public final String name;
    public final ServiceHolder owner;
    public final String appId;
    public final String origin;
    /**
     * Only two cases matter: 0 or 1 queries user properties, and anything else queries conditional
     * properties. The duplicate cases behave the same.
     */
    public final int mode;

    /**
     * The parameter order (appId, then name, then origin) matches the order the queries take. It
     * differs from the order the fields are declared in.
     */
    public QueryTask(ServiceHolder owner, String appId, String name, String origin, int mode) {
        super();
        this.mode = mode;
        this.appId = appId;
        this.name = name;
        this.origin = origin;
        this.owner = owner;
    }

    @Override
    public Object call() {
        switch(this.mode) {
            case 0: {
                ServiceHolder holder = this.owner;
                holder.service.ensureStarted();
                EventDatabase database = holder.service.database;
                MeasurementService.ensureInitialized(database);
                return database.getUserProperties(this.appId, this.name, this.origin);
            }

            case 1: {
                ServiceHolder holder = this.owner;
                holder.service.ensureStarted();
                EventDatabase database = holder.service.database;
                MeasurementService.ensureInitialized(database);
                return database.getUserProperties(this.appId, this.name, this.origin);
            }

            case 2: {
                ServiceHolder holder = this.owner;
                holder.service.ensureStarted();
                EventDatabase database = holder.service.database;
                MeasurementService.ensureInitialized(database);
                return database.getConditionalProperties(this.appId, this.name, this.origin);
            }

            default: {
                ServiceHolder holder = this.owner;
                holder.service.ensureStarted();
                EventDatabase database = holder.service.database;
                MeasurementService.ensureInitialized(database);
                return database.getConditionalProperties(this.appId, this.name, this.origin);
            }
        }
    }
}
