// Stands in for the Xiaomi ads SDK ad info bean (not served); SampleSizeTable only holds one.
package com.zeus.gmc.sdk.mobileads.msa.adjump.common

class AdInfoBean
