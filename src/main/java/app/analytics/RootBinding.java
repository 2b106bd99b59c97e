package app.analytics;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import adapter.DataAdapter;
import app.error.ErrorEntry;
import app.task.TaskStatus;
import app.templates.TemplateSource;
import coordinator.ChildLayoutParams;
import host.Host;
import maps.CodeMap;
import playback.PlaybackConstants;
import app.div.parsing.StringDecoder;
import views.ReportUtils;
import windowinsets.InsetsImpl;
import windowinsets.InsetsListener;
import windowinsets.InsetsWrapper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

public final class RootBinding implements ResultCallback, N1.a_2, TemplateSource, InsetsListener
{
    public Object target;

    public static RootBinding bind(android.view.View view)
    {
        int i = 2131363559;
        if(ReportUtils.findChild(2131363559, view) != null)
        {
            i = 2131363561;
            if(ReportUtils.findChild(2131363561, view) != null)
            {
                return new RootBinding((ConstraintLayout)view);
            }
        }

        String s = view.getResources().getResourceName(i);
        s = StringDecoder.decode(new byte[] {}, new byte[] {}).concat(s);
        throw new NullPointerException(s);
    }

    public void onStatus(TaskStatus kept)
    {
    }

    @Override
    public void onResult(String url, int status, IOException ex, byte[] body, Map requestHeaders)
    {
        ((MeasurementService)target).handleResponse(url, status, ex, body, requestHeaders);
    }

    @Override
    public InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets)
    {
        boolean hasWindowInsets = false;
        if(!Objects.equals(((CoordinatorLayout)target).G, insets))
        {
            CoordinatorLayout layout = (CoordinatorLayout)target;
            layout.G = insets;
            if(insets.topInset() > 0)
            {
                hasWindowInsets = true;
            }
            layout.H = hasWindowInsets;
            boolean willNotDraw;
            willNotDraw = true;
            if(hasWindowInsets || layout.getBackground() != null)
            {
                willNotDraw = false;
            }
            layout.setWillNotDraw(willNotDraw);
            InsetsImpl wi = insets.impl;
            if(!wi.isConsumed())
            {
                int childCount = layout.getChildCount();
                for(int i = 0; i < childCount; i++)
                {
                    android.view.View child;
                    if((child = layout.getChildAt(i)).getFitsSystemWindows() && ((ChildLayoutParams)child.getLayoutParams()).behavior != null && wi.isConsumed())
                    {
                        break;
                    }
                }
            }
            layout.requestLayout();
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
    public ErrorEntry get(String name)
    {
        return (ErrorEntry)((CodeMap)target).getOrDefault(name, null);
    }

    @Override
    public View getRoot()
    {
        return (ConstraintLayout)target;
    }

    public UUID getUuid()
    {
        return PlaybackConstants.DEFAULT_UUID;
    }

    public int getType()
    {
        return 1;
    }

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
