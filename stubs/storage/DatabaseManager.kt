// Stand-in for the DivKit variable store that ValueConverter binds to (DivKit is not served). No member
// of it is called.
package storage

class DatabaseManager
