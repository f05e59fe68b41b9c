/*
 * Gives the three fixed ways a product can be paid for.
 */
package galnenor.vitrine.domain

enum class ProductPaymentType {
    Free, GoldenSubscription, Premium
}
