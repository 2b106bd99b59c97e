// Stand-in for Firebase's DependencyCycleException (com.google.firebase.components), obfuscated here as f6.i_2.
package f6

class i_2(message: String) : RuntimeException(message)
