// Stand-in for the obfuscated DivKit image view that a preview is loaded into (app.runtime.f_2; DivKit is not served).
// No member of it is called.
package app.runtime

class f_2
