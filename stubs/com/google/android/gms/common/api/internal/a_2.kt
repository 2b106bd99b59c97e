// Stands in for an obfuscated Google Play services API client internal (com.google.android.gms.common.api.internal).
package com.google.android.gms.common.api.internal

class a_2
