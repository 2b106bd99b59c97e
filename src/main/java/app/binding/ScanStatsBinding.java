package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manager.topclean.R;
import com.manager.topclean.baseui.widget.ScannerItemView;

/**
 * View binding of the scan screen: the four rows, which are also the size views of the
 * cache, APK, residual and log categories in that order, the total size and the status text.
 */
public final class ScanStatsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout toolbar;
    public final ScannerItemView itemCaches;
    public final ScannerItemView itemRam;
    public final ScannerItemView itemBattery;
    public final ScannerItemView itemApps;
    public final ScannerItemView cacheSizeView;
    public final ScannerItemView apkSizeView;
    public final ScannerItemView residualSizeView;
    public final ScannerItemView logSizeView;
    public final AppCompatTextView totalSizeText;
    public final AppCompatTextView statusText;

    private ScanStatsBinding(ConstraintLayout root, ConstraintLayout toolbar, ScannerItemView itemCaches,
            ScannerItemView itemRam, ScannerItemView itemBattery, ScannerItemView itemApps,
            AppCompatTextView totalSizeText, AppCompatTextView statusText) {
        this.root = root;
        this.toolbar = toolbar;
        this.itemCaches = itemCaches;
        this.itemRam = itemRam;
        this.itemBattery = itemBattery;
        this.itemApps = itemApps;
        this.cacheSizeView = itemCaches;
        this.apkSizeView = itemRam;
        this.residualSizeView = itemBattery;
        this.logSizeView = itemApps;
        this.totalSizeText = totalSizeText;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ScanStatsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_scanner_prepare, null, false);
        int id = R.id.toolbar;
        ConstraintLayout toolbar = ViewBindings.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.itemCaches;
            ScannerItemView itemCaches = ViewBindings.findChildViewById(root, id);
            if (itemCaches != null) {
                id = R.id.itemRam;
                ScannerItemView itemRam = ViewBindings.findChildViewById(root, id);
                if (itemRam != null) {
                    id = R.id.itemBattery;
                    ScannerItemView itemBattery = ViewBindings.findChildViewById(root, id);
                    if (itemBattery != null) {
                        id = R.id.itemApps;
                        ScannerItemView itemApps = ViewBindings.findChildViewById(root, id);
                        if (itemApps != null) {
                            id = R.id.totalSizeText;
                            AppCompatTextView totalSizeText = ViewBindings.findChildViewById(root, id);
                            if (totalSizeText != null) {
                                id = R.id.statusText;
                                AppCompatTextView statusText = ViewBindings.findChildViewById(root, id);
                                if (statusText != null) {
                                    return new ScanStatsBinding((ConstraintLayout) root, toolbar, itemCaches, itemRam,
                                            itemBattery, itemApps, totalSizeText, statusText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(root.getResources().getResourceName(id));
    }
}
