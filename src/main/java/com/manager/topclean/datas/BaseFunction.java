package com.manager.topclean.datas;

import android.os.Parcelable;

public abstract class BaseFunction implements Parcelable {

    public abstract int getCode();

    public abstract String getTitle();
}
