/*
 * Binds the activity_device_info layout: three texts, a RootBinding over the toolbar, two linear
 * progress bars, three lists and two labels. inflate builds the view tree and hands it to bind.
 * bind checks eleven child ids in a fixed nested order and constructs the holder only in the
 * innermost branch. Any missing child drops through to a single throw that reports it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.analytics.RootBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manager.topclean.R;

import app.div.parsing.StringDecoder;

public final class DashboardBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView captionText;

    /**
     * Holds the result of RootBinding.bind on the child with id toolbar.
     */
    public final RootBinding summaryPanel;

    public final LinearProgressIndicator progressA;

    public final LinearProgressIndicator progressB;

    public final RecyclerView listA;

    public final RecyclerView listB;

    public final RecyclerView listC;

    public final AppCompatTextView labelA;

    public final AppCompatTextView labelB;

    public DashboardBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView captionText,
            RootBinding summaryPanel,
            LinearProgressIndicator progressA,
            LinearProgressIndicator progressB,
            RecyclerView listA,
            RecyclerView listB,
            RecyclerView listC,
            AppCompatTextView labelA,
            AppCompatTextView labelB) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.summaryPanel = summaryPanel;
        this.progressA = progressA;
        this.progressB = progressB;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
        this.labelA = labelA;
        this.labelB = labelB;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DashboardBinding inflate(LayoutInflater inflater) {
        // Convenience overload with a null parent and no attaching, so the caller must place
        // getRoot() into a window or container itself.
        return inflate(inflater, null, false);
    }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attachToParent is true, because addView below
        // does the attaching. A null parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_device_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each child up by id; throws with the first missing id's resource name. */
    public static DashboardBinding bind(View rootView) {
        // id is reassigned before every lookup and read only by the final throw, so it names the
        // last id tried, which is the first one missing. Example: if titleText, subtitleText and
        // captionText resolve but no child has id toolbar, id stays R.id.toolbar and the message
        // ends with that resource name.
        int id = R.id.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.captionText;
                AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
                if (captionText != null) {
                    id = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The toolbar is wrapped as soon as it is found, before the remaining
                        // lookups run. If a later child is missing, this RootBinding is simply
                        // discarded along with the other partial results.
                        RootBinding summaryPanel = RootBinding.bind(toolbar);
                        id = R.id.progressA;
                        LinearProgressIndicator progressA = ViewBindings.findChildViewById(rootView, id);
                        if (progressA != null) {
                            id = R.id.progressB;
                            LinearProgressIndicator progressB = ViewBindings.findChildViewById(rootView, id);
                            if (progressB != null) {
                                id = R.id.listA;
                                RecyclerView listA = ViewBindings.findChildViewById(rootView, id);
                                if (listA != null) {
                                    id = R.id.listB;
                                    RecyclerView listB = ViewBindings.findChildViewById(rootView, id);
                                    if (listB != null) {
                                        id = R.id.listC;
                                        RecyclerView listC = ViewBindings.findChildViewById(rootView, id);
                                        if (listC != null) {
                                            id = R.id.labelA;
                                            AppCompatTextView labelA = ViewBindings.findChildViewById(rootView, id);
                                            if (labelA != null) {
                                                id = R.id.labelB;
                                                AppCompatTextView labelB = ViewBindings.findChildViewById(rootView, id);
                                                if (labelB != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null. The root cast requires the layout's top
                                                    // element to be a ConstraintLayout, otherwise it
                                                    // throws ClassCastException.
                                                    return new DashboardBinding((ConstraintLayout) rootView, titleText, subtitleText,
                                                            captionText, summaryPanel, progressA, progressB, listA, listB, listC, labelA, labelB);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested checks. For example, when every view before
        // listB resolves but listB does not, the message ends with the resource name for id listB.
        throw new NullPointerException(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{})
                .concat(rootView.getResources().getResourceName(id)));
    }
}
