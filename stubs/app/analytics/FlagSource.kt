// Stands in for Firebase Analytics' flag supplier interface (play-services-measurement internal, named
// app.analytics.FlagSource here): the value of one flag.
package app.analytics

interface FlagSource {
    fun getFlagValue(): Any?
}
