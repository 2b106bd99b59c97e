// Stands in for DivKit's DivDataTag; DivKit is not served.
package divdata

class DataTag(@JvmField val id: String)
