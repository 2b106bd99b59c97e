// Stand-in for the AnyThink SDK's native adapter base (com.anythink; the SDK is not on Maven Central)
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
}
