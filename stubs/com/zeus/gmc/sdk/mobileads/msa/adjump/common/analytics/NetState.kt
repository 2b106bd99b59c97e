// Stands in for the Xiaomi ads SDK network state enum (not served).
package com.zeus.gmc.sdk.mobileads.msa.adjump.common.analytics

enum class NetState { NONE, WIFI, MN2G, MN3G, MN4G, MN5G }
