/*
 * Photo compression screen for one PhotoItem produced lazily by itemLazy. setupContent pads the
 * toolbar and sets the title, and if there is no item it shows a toast and finishes. Otherwise it
 * loads a cropped, rounded preview with Glide, shows the formatted file size and launches
 * CompressBlock on the IO dispatcher with an error-logging exception handler. outputFile and
 * scanOnDestroy are not assigned in this file; onDestroy reads them to either hand the output file
 * to the media scanner or delete it.
 */
package com.manager.topclean.module.compressor;

import app.usage.ErrorLogHandler;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import app.ui.click.ClickDispatcher;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.manager.topclean.datas.PhotoItem;

import app.div.parsing.StringDecoder;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.clean.BaseActivity;

import app.analytics.RootBinding;

import app.flow.AppUtils;

import app.binding.PhotoCompressorBinding;

import jalrivia.CompressBlock;
import jalrivia.CompressorIntentLambda;
import jalrivia.ScanCompletedListener;

public final class PhotoCompressorActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Evaluated on the first getPhotoItem call, which setupContent makes; the value may be null.
     */
    public final Lazy itemLazy;
    public File outputFile;
    /**
     * Fixed at construction as the public Pictures directory path plus a decoded suffix; not read
     * in this file.
     */
    public final String picturesPath;
    /**
     * Defaults to false, so unless other code sets it, onDestroy deletes outputFile rather than
     * scanning it.
     */
    public boolean scanOnDestroy;

    public PhotoCompressorActivity() {
        this.itemLazy = LazyKt.lazy(new CompressorIntentLambda(this, 1));
        // Runs in the constructor, before onCreate; this Environment call does not need the
        // activity's Context.
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        this.picturesPath = absolutePath + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // Bind the inflated layout's child views; a missing one is reported by its resource name.
        View viewInflate = getLayoutInflater().inflate(2131558448, null, false);
        // Seven lookups run in order; the views at 2131362480 and 2131362947 are only checked for
        // presence and are not passed to the binding.
        int i = 2131362407;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362407);
        if (appCompatTextView != null) {
            i = 2131362480;
            if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362480)) != null) {
                i = 2131362481;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362481);
                if (appCompatTextView2 != null) {
                    i = 2131362724;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131362724);
                    if (appCompatImageView != null) {
                        i = 2131362930;
                        View toolbarView = ViewBindings.findChildViewById(viewInflate, 2131362930);
                        if (toolbarView != null) {
                            // The toolbar is bound before the last two checks, so if a later view
                            // is missing, this binding is discarded along with the rest.
                            RootBinding rootBinding = RootBinding.bind(toolbarView);
                            i = 2131362947;
                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, 2131362947)) != null) {
                                i = 2131363313;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131363313);
                                if (appCompatTextView3 != null) {
                                    PhotoCompressorBinding binding = new PhotoCompressorBinding((ConstraintLayout) viewInflate, appCompatTextView, appCompatTextView2, appCompatImageView, rootBinding, appCompatTextView3);
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public final void initViews() {
        ((PhotoCompressorBinding) getBinding()).actionButton.setOnClickListener(new ClickDispatcher(this, 26));
    }

    @Override
    public final void setupContent() {
        ConstraintLayout constraintLayout = (ConstraintLayout) ((PhotoCompressorBinding) getBinding()).toolbarBinding.getRoot();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AppUtils.applyEdgeInsets(constraintLayout, this, true);
        getTitleView().setText(AppUtils.getLocalizedString(2131952454));
        // A null item ends the screen early; the return keeps the Glide load and the compression
        // coroutine from starting on a finishing activity.
        PhotoItem photoItem = getPhotoItem();
        if (photoItem == null) {
            AppUtils.showToast(AppUtils.getLocalizedString(2131952713));
            finish();
            return;
        }
        // Load the preview with a crop and rounded corners.
        BaseActivity activity = getActivity();
        RequestManager requestManager = Glide.with(activity);
        com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.load(photoItem.getPath());
        CenterCrop cropTransform = new CenterCrop();
        // The corner radius is 10 dp passed through dpToPx and truncated to whole pixels.
        int radius = (int) app.util.CommonUtils.dpToPx(getActivity(), 10f);
        // MultiTransformation applies these in array order, so the bitmap is cropped first and the
        // rounding is done on the cropped result.
        Transformation[] transforms = {cropTransform, new RoundedCorners(radius)};
        request.transform(new MultiTransformation(transforms)).into(((PhotoCompressorBinding) getBinding()).previewImage);
        ((PhotoCompressorBinding) getBinding()).sizeText.setText(AppUtils.formatFileSize(photoItem.getSize()));
        // The handler added to the IO dispatcher receives exceptions the block does not catch, and
        // the lifecycle scope cancels the block when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO().plus(new ErrorLogHandler(CoroutineExceptionHandler.Key, 11)), CoroutineStart.DEFAULT, new CompressBlock(photoItem, this, null));
    }

    public final PhotoItem getPhotoItem() {
        return (PhotoItem) this.itemLazy.getValue();
    }

    @Override
    public final void onDestroy() {
        // A kept result is handed to the media scanner, otherwise the output file is removed.
        if (this.scanOnDestroy) {
            File file = this.outputFile;
            if (file != null) {
                String[] strArr = new String[0];
                // scanFile works asynchronously and reports to ScanCompletedListener once the path
                // has been scanned.
                MediaScannerConnection.scanFile(getActivity(), new String[]{file.getAbsolutePath()}, strArr, new ScanCompletedListener());
            }
        } else {
            File file2 = this.outputFile;
            if (file2 != null) {
                // deleteRecursively also removes a directory's contents; its boolean result is not
                // checked.
                kotlin.io.FilesKt.deleteRecursively(file2);
            }
        }
        super.onDestroy();
    }
}
