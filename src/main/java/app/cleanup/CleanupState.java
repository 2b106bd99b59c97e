package app.cleanup;

import android.app.Activity;

import java.util.ArrayList;

import kb.B_2;

public abstract class CleanupState {
    public static boolean active;
    public static int count;
    public static boolean finished;
    public static B_2 scope;
    public static final ArrayList<Activity> activities = new ArrayList<>();
}
