/*
 * Hilt_ProfileActivity.inject casts its activity component to this interface and calls it to fill
 * ProfileActivity's fields.
 */
package galnenor.account.presentation.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
