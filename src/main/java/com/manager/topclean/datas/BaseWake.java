package com.manager.topclean.datas;

import android.os.Parcelable;

public abstract class BaseWake implements Parcelable {

    public abstract String getContent();
}
