// Stand-in for DivKit's env/json argument check (obfuscated here as w1.a_2; DivKit is not served): returns the
// environment's logger, here the environment itself.
package w1

object a_2 {
    @JvmStatic fun m(env: Any?, envName: String, json: Any?, jsonName: String): Any? = env
}
