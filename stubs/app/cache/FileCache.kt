// Stand-in for OkHttp's DiskLruCache journal state (internal there, so not reachable from the app): its
// fault-hiding journal sink marks I/O errors here.
package app.cache

class FileCache {
    @JvmField var hasIoErrors: Boolean = false
}
