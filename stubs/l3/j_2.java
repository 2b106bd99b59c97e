// Stand-in for the Facebook SDK's event-deactivation enabler under the obfuscated name l3.j_2 of the shipped build (facebook-core names it otherwise)
package l3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class j_2 {
    public static final AtomicBoolean b = new AtomicBoolean(false);

    public static void a() {
    }
}
