/*
 * Process-wide mutable static state for cleanup code, with no synchronization around any field.
 */
package app.cleanup;

import android.app.Activity;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

public abstract class CleanupState {
    public static boolean active;
    public static int count;
    public static boolean finished;
    public static Job scope;
    public static final ArrayList<Activity> activities = new ArrayList<>();
}
