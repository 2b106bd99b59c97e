// Stand-in for an obfuscated DivKit view binder merged into an androidx.appcompat class (j1_2; DivKit is
// not served). No member of it is called here.
package androidx.appcompat.widget

open class j1_2
