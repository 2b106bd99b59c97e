/*
 * Base for scan result rows, which start selected and report a ScanCategory.
 */
package app.clean.callbacks;

public abstract class SelectorRow {
    public boolean expanded;
    public boolean selected = true;
    public abstract ScanCategory getType();
}
