// Stand-in for an SDK internal (not served) under the obfuscated name as used: b holds a list (u), c a value (e()).
package s2;

import java.util.List;

public class f_2 {
    public Cues b;
    public Extra c;

    public static class Cues {
        public List<?> u;
    }

    public static class Extra {
        public Object value;

        public Object e() {
            return value;
        }
    }
}
