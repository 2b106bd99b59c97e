// Stand-in for an SDK internal (not served) under the obfuscated name as used: a copy of the list it is given.
package o2;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final List<Object> items;

    public m_2(List<?> items) {
        this.items = new ArrayList<>(items);
    }
}
