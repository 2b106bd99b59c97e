// Stand-in for a merged library callback taking an Integer (viewpager2 width listener).
package app.ui;

public interface IntegerCallback {
    void invoke(Integer value);
}
