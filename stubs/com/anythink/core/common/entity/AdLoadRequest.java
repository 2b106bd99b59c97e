// Stand-in for the AnyThink SDK's ad load request (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.common.entity;

import android.content.Context;

import com.anythink.core.api.ATAdMultipleLoadedListener;
import com.anythink.core.basead.adx.api.ATAdxBidFloorInfo;
import com.anythink.core.common.load.AdLoadListener;

import java.util.Map;

public class AdLoadRequest {
    public Context context;
    public AdLoadListener loadListener;
    public ATAdMultipleLoadedListener multipleLoadedListener;
    public int loadType;
    public Map<String, Object> customParams;
    public ATAdxBidFloorInfo bidFloorInfo;

    public void setContext(Context context) {
        this.context = context;
    }
}
