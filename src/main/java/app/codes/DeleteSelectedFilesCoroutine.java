package app.codes;

import Na.x_2;

import Za.p_2;

import actions.ConfirmLambda;

import app.cleanup.ScanStore;

import com.manager.topclean.datas.FileInfo;
import com.manager.topclean.module.files.LargeFileCleanerActivity;

import java.io.File;
import java.util.ArrayList;

import kb.G_2;
import kb.w_2;
import kb.y_2;

import app.div.parsing.StringDecoder;

import pb.o_2;

public final class DeleteSelectedFilesCoroutine extends Ta.i_2 implements p_2 {

    public final LargeFileCleanerActivity activity;
    public final ConfirmLambda callback;
    public int label;

    public DeleteSelectedFilesCoroutine(LargeFileCleanerActivity activity, ConfirmLambda callback, Ra.e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Ra.e_2 create(Object value, Ra.e_2 completion) {
        ConfirmLambda callback = this.callback;
        return new DeleteSelectedFilesCoroutine(activity, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteSelectedFilesCoroutine) create((w_2) scope, (Ra.e_2) continuation)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Sa.a_2 suspended = Sa.a_2.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            Na.a_2.f(result);
            LargeFileCleanerActivity activity = this.activity;
            for (FileInfo info : (ArrayList<FileInfo>) activity.selectedFiles) {
                Xa.j_2.x(new File(info.path));
            }
            ScanStore.files.removeAll(activity.selectedFiles);
            activity.selectedFiles.clear();
            this.label = 1;
            if (y_2.h(500L, this) == suspended) {
                return suspended;
            }
        } else {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
                }
                Na.a_2.f(result);
                return x_2.a;
            }
            Na.a_2.f(result);
        }
        rb.e_2 defaultDispatcher = G_2.a;
        lb.c_2 mainDispatcher = o_2.a;
        RunActionCoroutine runAction = new RunActionCoroutine(callback, null);
        this.label = 2;
        if (y_2.x(mainDispatcher, runAction, this) == suspended) {
            return suspended;
        }
        return x_2.a;
    }
}
