// Stand-in for OMID's AdSessionContext, which the build names androidx.appcompat.widget.j1_2.
package androidx.appcompat.widget;

public final class j1_2 {
}
