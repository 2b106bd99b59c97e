// Stand-in for AppLovin SDK's public postback listener (AppLovin is not on the build).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
