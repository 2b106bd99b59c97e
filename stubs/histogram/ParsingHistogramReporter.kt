// Stands in for DivKit's ParsingHistogramReporter (DivKit is not served).
package histogram

class ParsingHistogramReporter
