/*
 * Converts API transfer objects into domain models: an app update with its list of changes, badge
 * counts paired with the stored seen ids, and social links matched to known link names.
 */
package galnenor.service.data

import galnenor.domain.model.AppUpdate
import galnenor.domain.model.AppUpdate.Change
import galnenor.domain.model.AppUpdate.ChangeIcon
import galnenor.domain.model.SocialLink
import galnenor.domain.model.SocialLinkName
import galnenor.domain.model.UpdateBadgeType
import galnenor.domain.model.UpdateBadgeType.Challenge
import galnenor.domain.model.UpdateBadgeType.Vitrine

/**
 * A null receiver maps to null. necessary becomes true only when the DTO field equals 1, so 0 and
 * 2 both give false.
 */
fun AppUpdateDto?.mapToAppVersionModel(): AppUpdate? {
    return this?.let {
        AppUpdate(
            versionName = versionName,
            changes = this.changes.toChanges(),
            versionCode = versionCode,
            banner = banner,
            necessary = necessary == 1,
        )
    }
}


/**
 * The result list is presized to the input. Icon names are matched ignoring case, so "DesignTools"
 * gives ChangeIcon.DesignTools, and any unlisted name falls back to ChangeIcon.Other instead of
 * failing.
 */
private fun List<AppChangeDto>.toChanges(): List<AppUpdate.Change> = mapTo(ArrayList(size)) {
    Change(
        title = it.title,
        description = it.description,
        icon =
        when (it.icon.lowercase()) {
            "performance" -> ChangeIcon.Performance
            "account" -> ChangeIcon.Account
            "projects" -> ChangeIcon.Project
            "photos" -> ChangeIcon.Photos
            "designtools" -> ChangeIcon.DesignTools
            "ai" -> ChangeIcon.AI
            "bug" -> ChangeIcon.Bug
            "blog" -> ChangeIcon.Blog
            "fonts" -> ChangeIcon.Fonts
            "talar" -> ChangeIcon.Talar
            "subscription" -> ChangeIcon.Subscription
            "vitrine" -> ChangeIcon.Vitrine
            "challenges" -> ChangeIcon.Challenge
            "settings" -> ChangeIcon.Settings
            "onlineassets" -> ChangeIcon.OnlineAssets
            else -> ChangeIcon.Other
        }
    )
}

fun AppBadgeDto.mapToBadgeUpdate(
    latestChallenge: Int,
    latestVitrine: Int
): List<UpdateBadgeType> {
    // Always yields Challenge, then Vitrine. For example, stored seen id 5 with server id 7 gives
    // Challenge(latestId = 5, badgeCount = 7).
    return buildList {
        add(
            Challenge(
                latestId = latestChallenge,
                badgeCount = challenge
            )
        )
        add(
            Vitrine(
                latestId = latestVitrine,
                badgeCount = vitrine
            )
        )
    }
}

/**
 * A DTO is kept only when its name exactly equals some SocialLinkName entry's name lowercased. A
 * DTO name containing capitals is therefore dropped. Output keeps the input order, and duplicate
 * DTOs give duplicate links.
 */
fun List<SocialLinksDto>.mapToSocialLinksModel(): List<SocialLink> {
    return buildList {
        this@mapToSocialLinksModel.forEach { socialLinkDto ->
            SocialLinkName.entries.forEach {
                // Entry names are distinct, so each DTO adds at most one link.
                if (socialLinkDto.name == it.name.lowercase())
                    add(
                        SocialLink(
                            name = it,
                            id = socialLinkDto.id
                        )
                    )
            }
        }
    }
}
