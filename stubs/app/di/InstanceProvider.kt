// Stand-in for an SDK's obfuscated provider (javax.inject-style, renamed into this package, not served).
package app.di

fun interface InstanceProvider { fun get(): Any? }
