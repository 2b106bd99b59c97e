// Stands in for an SDK's injection scope (obfuscated, not served).
package scope

class OwnerScope
