// Stand-in for OMID's ad session registry (q7.a_2): the shared instance (c) and its sessions (b).
package q7;

import java.util.ArrayList;

public final class a_2 {
    public static final a_2 c = new a_2();

    public final ArrayList<Object> b = new ArrayList<>();
}
