// Stands in for a Google Mobile Ads / measurement settings internal (obfuscated; not served) handed to
// ReceiverDelegate's constructor.
package settings

class AdSettings
