/*
 * View type codes that ChallengesAdapter uses for challenge and ad rows.
 */
@file:JvmName("ChallengesAdapterKt")

package galnenor.challenge.presentation.adapter

const val ItemTypeChallenge = 0
const val ItemTypeAd = 1
