// Stand-in for OMID's internal ad session (J7.f_2): its state publisher e.
package J7;

import N7.a_2;

public final class f_2 {
    public final a_2 e;

    public f_2(a_2 e) {
        this.e = e;
    }
}
