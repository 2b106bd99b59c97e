// Stands in for a Google Mobile Ads internal value (obfuscated) that BaseMediaController's subclasses apply.
package com.google.android.gms.internal.ads

class oc
