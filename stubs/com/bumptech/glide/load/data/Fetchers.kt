// Stands in for Glide data fetchers under their obfuscated names (R8-merged; e_2 = DataFetcher,
// a_2 = local content URI fetcher, j_2 = asset path fetcher, each with a kind code): each opens
// its stream from what it is given.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import java.io.InputStream

interface e_2 {
    fun open(): InputStream?
}

class a_2(@JvmField val resolver: ContentResolver, @JvmField val uri: Uri, @JvmField val kind: Int) : e_2 {
    override fun open(): InputStream? = resolver.openInputStream(uri)
}

class j_2(@JvmField val assets: AssetManager, @JvmField val path: String, @JvmField val kind: Int) : e_2 {
    override fun open(): InputStream = assets.open(path)
}
