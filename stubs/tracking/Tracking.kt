// Stands in for the tracker and network checker CommonUtils keeps in its holders (library internal).
package tracking

interface Tracker

interface NetworkChecker
