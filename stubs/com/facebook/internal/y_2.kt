// Stands in for the Facebook SDK's CustomTab.GamingAction (obfuscated): the gaming dialog actions, n = raw value.
package com.facebook.internal

enum class y_2(@JvmField val n: String) {
    CONTEXT_CHOOSE("context_choose"),
    JOIN_TOURNAMENT("join_tournament")
}
