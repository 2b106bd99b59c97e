// Stand-in for OMID's internal ad session: its id and its state publisher.
package adsession;

import adview.ViewState;

public final class ViewSession {
    public final String id;
    public final ViewState viewState;

    public ViewSession(String id, ViewState viewState) {
        this.id = id;
        this.viewState = viewState;
    }
}
