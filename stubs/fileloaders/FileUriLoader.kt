// Stands in for Glide's QMediaStoreUriLoader (no public constructor): loads a content Uri through the
// Uri loader, a file Uri through the File loader.
package fileloaders

import android.content.Context
import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import java.io.File

@Suppress("UNCHECKED_CAST")
class FileUriLoader(
    @JvmField val context: Context, @JvmField val fileDelegate: ModelLoader<File, *>,
    @JvmField val uriDelegate: ModelLoader<Uri, *>, @JvmField val dataClass: Class<*>
) : ModelLoader<Any, Any> {
    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any>? {
        val uri = model as Uri
        return if (uri.scheme == "file") (fileDelegate as ModelLoader<File, Any>).buildLoadData(File(uri.path!!), width, height, options)
        else (uriDelegate as ModelLoader<Uri, Any>).buildLoadData(uri, width, height, options)
    }

    /**
     * Takes any content or file Uri; Glide's QMediaStoreUriLoader takes only media-store Uris,
     * from Android Q on.
     */
    override fun handles(model: Any): Boolean = model is Uri && (model.scheme == "content" || model.scheme == "file")
}
