// Stands in for the model loader pieces merged into BaseMediaController (R8-merged Glide loader
// factory internals): a factory builds a loader from a registry; SourceLoader loads from a source.
package loader

interface Loader

class LoaderRegistry

interface LoaderSource

interface LoaderFactory {
    fun createLoader(registry: LoaderRegistry): Loader
}

class SourceLoader(@JvmField val source: LoaderSource, @JvmField val kind: Int) : Loader
