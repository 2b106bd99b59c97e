// Stand-in for the DivKit view factory that PreviewViewFactory's cases 0-16 build from (DivKit is not served):
// it holds the context the views are made with.
package app.preview

import android.content.Context

class PreviewHost(val context: Context)
