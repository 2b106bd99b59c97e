// Stand-in for fragment's shared-element transition info (obfuscated m_2 in the shipped build): o tells whether the operation is a pop.
package androidx.fragment.app;

public class m_2 {
    public boolean o;
}
