package com.manager.topclean.module.compressor;

import A8.ErrorLogHandler;

import D2.g;
import D2.n_2;

import D8.ClickDispatcher;

import M2.i_2;
import M2.y_2;

import Na.l_2;

import V2.a_2;

import X8.ReportUtils;

import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;
import com.facebook.appevents.o_2;
import com.manager.topclean.datas.PhotoItem;

import app.div.parsing.StringDecoder;

import java.io.File;

import kb.G_2;
import kb.u_2;

import app.clean.BaseActivity;

import app.analytics.RootBinding;

import app.flow.AppUtils;

import app.binding.PhotoCompressorBinding;

import jalrivia.CompressBlock;
import jalrivia.CompressorIntentLambda;
import jalrivia.ScanCompletedListener;

public final class PhotoCompressorActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public final l_2 itemLazy;
    public File outputFile;
    public final String picturesPath;
    public boolean scanOnDestroy;

    public PhotoCompressorActivity() {
        this.itemLazy = Na.a_2.d(new CompressorIntentLambda(this, 1));
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        this.picturesPath = absolutePath + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final N1.a_2 createBinding() {
        // Bind the inflated layout's child views; a missing one is reported by its resource name.
        View viewInflate = getLayoutInflater().inflate(2131558448, null, false);
        int i = 2131362407;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ReportUtils.findChildView(2131362407, viewInflate);
        if (appCompatTextView != null) {
            i = 2131362480;
            if (((AppCompatTextView) ReportUtils.findChildView(2131362480, viewInflate)) != null) {
                i = 2131362481;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ReportUtils.findChildView(2131362481, viewInflate);
                if (appCompatTextView2 != null) {
                    i = 2131362724;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ReportUtils.findChildView(2131362724, viewInflate);
                    if (appCompatImageView != null) {
                        i = 2131362930;
                        View toolbarView = ReportUtils.findChildView(2131362930, viewInflate);
                        if (toolbarView != null) {
                            RootBinding rootBinding = RootBinding.bind(toolbarView);
                            i = 2131362947;
                            if (((LinearLayoutCompat) ReportUtils.findChildView(2131362947, viewInflate)) != null) {
                                i = 2131363313;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ReportUtils.findChildView(2131363313, viewInflate);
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
        ConstraintLayout constraintLayout = (ConstraintLayout) ((PhotoCompressorBinding) getBinding()).toolbarBinding.root;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AppUtils.applyEdgeInsets(constraintLayout, this, true);
        getTitleView().setText(AppUtils.getLocalizedString(2131952454));
        PhotoItem photoItem = getPhotoItem();
        if (photoItem == null) {
            AppUtils.showToast(AppUtils.getLocalizedString(2131952713));
            finish();
            return;
        }
        // Load the preview with a crop and rounded corners.
        BaseActivity activity = getActivity();
        com.bumptech.glide.l_2 requestManager = b_2.b(activity).c(activity);
        a_2 request = new j_2(requestManager.n, requestManager, Drawable.class, requestManager.u).x(photoItem.path);
        i_2 cropTransform = new i_2();
        Object roundedCornersId = y_2.c;
        int radius = (int) app.util.CommonUtils.dpToPx(getActivity(), 10f);
        n_2[] transforms = {cropTransform, new y_2(radius)};
        ((j_2) request.n(new g(transforms), true)).w(((PhotoCompressorBinding) getBinding()).previewImage);
        ((PhotoCompressorBinding) getBinding()).sizeText.setText(AppUtils.formatFileSize(photoItem.size));
        kb.y_2.p(LifecycleOwnerKt.getLifecycleScope(this), o_2.v(G_2.b, kb.y_2.b()).m(new ErrorLogHandler(u_2.n, 11)), null, new CompressBlock(photoItem, this, null), 2);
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
                MediaScannerConnection.scanFile(getActivity(), new String[]{file.getAbsolutePath()}, strArr, new ScanCompletedListener());
            }
        } else {
            File file2 = this.outputFile;
            if (file2 != null) {
                Xa.j_2.x(file2);
            }
        }
        super.onDestroy();
    }
}
