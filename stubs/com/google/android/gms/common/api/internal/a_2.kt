// Stands in for an obfuscated Google Play services API client internal (com.google.android.gms.common.api.internal).
package com.google.android.gms.common.api.internal

// R8 merged more classes under the name: kind 7 is Firebase transport's wall clock (DatabaseManager).
class a_2(@JvmField val kind: Int)
