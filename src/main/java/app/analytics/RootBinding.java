/*
 * Holds one untyped target whose meaning depends on the method called. Each method casts it
 * without checking, so target must hold the type that method expects. Uses: a measurement service
 * for network results, a coordinator layout for window insets, an array map for template lookup, a
 * host, a constraint layout as the binding root, or a map of nested maps. bind checks that two
 * required child views exist before wrapping the view. The int constructor creates the map used by
 * the map-based methods.
 */
package app.analytics;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.C;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import adapter.DataAdapter;
import app.error.Template;
import app.task.TaskStatus;
import app.templates.TemplateSource;
import host.Host;
import app.div.parsing.StringDecoder;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

public final class RootBinding implements ResultCallback, ViewBinding, TemplateSource, OnApplyWindowInsetsListener
{
    /**
     * Its runtime class must match the method called, or that method's cast throws
     * ClassCastException.
     */
    public Object target;

    public static RootBinding bind(android.view.View view)
    {
        // i tracks which child id to report. If the first lookup fails it still holds the first
        // id; if the second fails it holds the second.
        int i = 2131363559;
        if(ViewBindings.findChildViewById(view, 2131363559) != null)
        {
            i = 2131363561;
            if(ViewBindings.findChildViewById(view, 2131363561) != null)
            {
                return new RootBinding((ConstraintLayout)view);
            }
        }

        // The resource name of the missing child goes into the message of the NullPointerException
        // that is thrown.
        String s = view.getResources().getResourceName(i);
        s = StringDecoder.decode(new byte[] {}, new byte[] {}).concat(s);
        throw new NullPointerException(s);
    }

    public void onStatus(TaskStatus kept)
    {
    }

    /**
     * Passes the response to the measurement service held in target without change.
     */
    @Override
    public void onResult(String url, int status, IOException ex, byte[] body, Map requestHeaders)
    {
        ((MeasurementService)target).handleResponse(url, status, ex, body, requestHeaders);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets)
    {
        boolean hasWindowInsets = false;
        // When the insets equal the layout's last insets, nothing is done and the insets are
        // returned unchanged.
        if(!Objects.equals(((CoordinatorLayout)target).getLastWindowInsets(), insets))
        {
            CoordinatorLayout layout = (CoordinatorLayout)target;
            // CoordinatorLayout keeps its last insets and status bar flag private: only its own listener sets them
            if(insets.getSystemWindowInsetTop() > 0)
            {
                hasWindowInsets = true;
            }
            boolean willNotDraw;
            willNotDraw = true;
            // The layout draws when it has a top system-window inset or a background. For example,
            // a top inset of 0 and no background sets willNotDraw to true.
            if(hasWindowInsets || layout.getBackground() != null)
            {
                willNotDraw = false;
            }
            layout.setWillNotDraw(willNotDraw);
            WindowInsetsCompat wi = insets;
            if(!wi.isConsumed())
            {
                // Each child that fits system windows and has a behavior gets the insets in turn.
                // Each behavior receives the previous behavior's result, and the loop stops once
                // one of them consumes the insets.
                int childCount = layout.getChildCount();
                for(int i = 0; i < childCount; i++)
                {
                    android.view.View child;
                    if((child = layout.getChildAt(i)).getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).getBehavior() != null && (wi = ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).getBehavior().onApplyWindowInsets(layout, child, wi)).isConsumed())
                    {
                        break;
                    }
                }
            }
            // Requests layout, then returns the insets as possibly changed by the behaviors.
            layout.requestLayout();
            return wi;
        }
        return insets;
    }

    public DataAdapter getAdapter()
    {
        return null;
    }

    public Host getHost()
    {
        return (Host)target;
    }

    @Override
    public Template get(String name)
    {
        // Looks up a template by name in the array map and returns null when the name is absent.
        return (Template)((ArrayMap)target).getOrDefault(name, null);
    }

    @Override
    public View getRoot()
    {
        return (ConstraintLayout)target;
    }

    public UUID getUuid()
    {
        return C.UUID_NIL;
    }

    public int getType()
    {
        return 1;
    }

    /**
     * Stores value under key2 in the inner map for key, creating an insertion-ordered inner map on
     * first use. Locking the outer map stops two callers from creating separate inner maps for one
     * key. A repeated key2 replaces the earlier value.
     */
    public void putNested(String key, String key2, String value)
    {
        synchronized((LinkedHashMap)target)
        {
            LinkedHashMap map = (LinkedHashMap)this.target;
            Object valuesForKey = map.get(key);
            if(valuesForKey == null)
            {
                valuesForKey = new LinkedHashMap<Object, Object>();
                map.put(key, valuesForKey);
            }
            ((Map)valuesForKey).put(key2, value);
        }
    }

    public void onLog(TaskStatus entry)
    {
    }

    public boolean isEnabledFor(String s)
    {
        return false;
    }

    public RootBinding()
    {
    }

    /**
     * Code 6 gives the LinkedHashMap that putNested casts to. Any other code gives a WeakHashMap.
     */
    public RootBinding(int i)
    {
        super();
        switch(i)
        {
        case 6:
            target = new LinkedHashMap<Object, Object>();
            break;
        default:
            target = new WeakHashMap<Object, Object>();
            break;
        }
    }

    public RootBinding(Object target) {
        this.target = target;
    }
}
