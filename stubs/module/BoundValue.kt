// Stands in for an SDK's injected value (obfuscated, not served).
package module

class BoundValue
