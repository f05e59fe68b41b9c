/*
 * Turns an incoming string that ends in a short activity name into the fully qualified class name
 * of a screen under the app's ui package.
 */
package com.ma.textgraphy.services.firebase

/**
 * Shared prefix for every result; each branch appends only the subpackage path and class name.
 */
private const val packageName = "com.ma.textgraphy.ui."
/**
 * Only the text after the last dot is matched, exactly and case-sensitively, so "x.y.Gallery" and
 * "Gallery" both yield "com.ma.textgraphy.ui.gallery.Gallery". Any unlisted name, such as
 * "gallery", falls back to the splash screen's class name.
 */
fun getActivity(intentPackageName: String): String = when (intentPackageName.split(".").last()){
    "SplashActivity" -> "${packageName}splash.SplashActivity"
    "LoginActivity" -> "${packageName}user.login.LoginActivity"
    "SignupActivity" -> "${packageName}user.register.SignupActivity"
    "ForgotpassActivity" -> "${packageName}user.forgetpassword.ForgotpassActivity"
    "Subscribe" -> "${packageName}user.subscription.Subscribe"
    "UserProfileActivity" -> "${packageName}user.profile.UserProfileActivity"
    "EditProfileActivity" -> "${packageName}user.edit.EditProfileActivity"
    "ChangePasswordActivity" -> "${packageName}user.changepassword.ChangePasswordActivity"
    "DesignActivity" -> "${packageName}design.DesignActivity"
    "NewsView" -> "${packageName}blog.post.NewsView"
    "VideoPlayer" -> "${packageName}blog.video.VideoPlayer"
    "PostsActivity" -> "${packageName}blog.PostsActivity"
    "Gallery" -> "${packageName}gallery.Gallery"
    "Challenges" -> "${packageName}challenge.Challenges"
    "ChallengeVote" -> "${packageName}challenge.vote.ChallengeVote"
    "ChallengeView" -> "${packageName}challenge.show.ChallengeView"
    "Aboutus" -> "${packageName}about.Aboutus"
    "Projects" -> "${packageName}projects.Projects"
    "AboutusItem" -> "${packageName}about.AboutusItem"
    "Tops" -> "${packageName}tops.Tops"
    "TopView" -> "${packageName}tops.topview.TopView"
    "BackupActivity" -> "${packageName}backup.BackupActivity"
    "VitrinActivity" -> "${packageName}vitrine.VitrinActivity"
    "UpdateActivity" -> "${packageName}update.UpdateActivity"
    "SettingsActivity" -> "${packageName}settings.SettingsActivity"
    else -> "${packageName}splash.SplashActivity"
}
