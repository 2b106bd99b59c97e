package chart.formatter;

/**
 * Base for chart label formatting; subclasses choose decimals and grouping.
 */
public abstract class ValueFormatter {

    /**
     * Formats a value into a label.
     *
     * @param value the value to be formatted
     * 
     * @return formatted string label
     */
    public abstract String format(float value);
}
