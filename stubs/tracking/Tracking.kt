// Stands in for the network checker CommonUtils keeps in its holder (library internal).
package tracking

interface NetworkChecker
