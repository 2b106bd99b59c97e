// Stand-in for OMID's ad session registry (B7.c_2): the shared instance (c) and its sessions (b).
package B7;

import java.util.ArrayList;

public final class c_2 {
    public static final c_2 c = new c_2();

    public final ArrayList<Object> b = new ArrayList<>();
}
