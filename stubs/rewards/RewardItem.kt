// Stands in for Google Mobile Ads' RewardItem (amount and type of a reward) as the mediation
// adapters implement it.
package rewards

interface RewardItem {
    fun getAmount(): Int
    fun getType(): String
}
