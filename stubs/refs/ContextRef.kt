// Stands in for the reference type that StringDecoder.accepts is asked about (library internal,
// obfuscated; nothing in the first commit names it otherwise).
package refs

interface ContextRef
