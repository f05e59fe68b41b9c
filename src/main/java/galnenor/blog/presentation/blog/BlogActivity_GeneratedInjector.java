/*
 * Entry point that Hilt_BlogActivity.inject() casts its component to, so it can inject a
 * BlogActivity.
 */
package galnenor.blog.presentation.blog;

public interface BlogActivity_GeneratedInjector {
  void injectBlogActivity(BlogActivity blogActivity);
}
