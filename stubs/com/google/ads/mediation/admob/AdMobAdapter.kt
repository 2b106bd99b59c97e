// Stands in for Google Mobile Ads' AdMob adapter class; BaseMediaController only uses its name as the
// key of its network extras.
package com.google.ads.mediation.admob

class AdMobAdapter
