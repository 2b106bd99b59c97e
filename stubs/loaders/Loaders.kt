// Stands in for Glide's URI/asset model loaders as merged into TypedAdapter (R8-merged Glide
// internals with other constructors than Glide's public ones): factories, and loaders that keep the
// factory that makes their fetchers.
package loaders

import android.content.res.AssetManager
import android.net.Uri
import com.bumptech.glide.load.data.e_2

interface Loader

class LoaderRegistry

interface LoaderFactory {
    fun create(registry: LoaderRegistry): Loader
}

interface AssetFetcherFactory {
    fun createAssetFetcher(manager: AssetManager, path: String): e_2
}

interface UriFetcherFactory {
    fun createFetcher(uri: Uri): e_2
}

class AssetUriLoader(@JvmField val assets: AssetManager, @JvmField val kind: Int, @JvmField val factory: AssetFetcherFactory) : Loader

class UriLoader(@JvmField val factory: UriFetcherFactory) : Loader
