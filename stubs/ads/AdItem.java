// Stand-in for Xiaomi OT-PubSub analytics SDK's config-save runnable (a kind-switched Runnable of the shipped build; kind 8 keeps a project config) (the SDK is not on Maven Central; names as used in the shipped build)
package ads;

import manager.AppInfoLoader;

public final class AdItem implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object key;

    public AdItem(int kind, Object owner, Object value, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.key = key;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((AppInfoLoader) owner).configs.put((String) key, value);
        }
    }
}
