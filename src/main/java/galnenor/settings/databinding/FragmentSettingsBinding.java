/*
 * Gives typed access to the views of the fragment_settings layout. The two inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each child id in a fixed order,
 * checks it is non-null, and casts it to its widget type. It then builds one immutable instance
 * holding the root and every child. If any id is missing, no instance is made and bind throws.
 * Callers reach the views through the public final fields, and reach the CoordinatorLayout root
 * through getRoot.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.button.HighlightButton;
import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.settings.R;

/**
 * Instances come only from bind, because the constructor is private. So every object of this type
 * has passed all of bind's null checks, and callers need no null checks on its fields.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Each public field is final and is assigned once in the constructor. bind supplies a value
     * only after a null check, so a reference held here stays non-null for the life of the
     * binding. A field points to the same widget instance that sits in the view tree, so changes
     * made through it show on screen.
     */
    public final AppCompatImageView appCompatImageView;
    public final AppCompatTextView appCompatTextView;
    /**
     * Unlike the other fields, this holds a nested binding object, not a widget. Callers reach the
     * children of that included block through its own fields, for example
     * fastFileAccessContainer.getRoot() for the included root.
     */
    public final FastFileMessageContentBinding fastFileAccessContainer;
    public final AppCompatTextView filesStorageHomeTitle;
    public final DangerButton highContrastButton;
    public final RelativeLayout highContrastContainer;
    public final AppCompatTextView highContrastDescription;
    public final AppCompatTextView highContrastName;
    public final LinearLayout highContrastTitle;
    /**
     * Typed as a plain View, so only View methods are available without a cast. bind checks it for
     * null like every other child but does not cast it.
     */
    public final View navigationBar;
    public final LinearLayout notificationContainer;
    public final PrimaryButton notificationPermissionButton;
    public final AppCompatTextView notificationPermissionDescription;
    public final AppCompatImageView notificationPermissionIcon;
    public final LinearLayout notificationPermissionMessage;
    public final AppCompatTextView notificationPermissionTitle;
    public final RelativeLayout notificationUpdateContainer;
    public final HighlightButton nowAppUpdate;
    public final RelativeLayout settingsAboutContainer;
    public final RelativeLayout settingsBackupContainer;
    public final RelativeLayout settingsFilesContainer;
    public final AppCompatImageView settingsFilesImage;
    public final AppCompatTextView settingsFilesName;
    /**
     * The toolbar is a project widget type. If the view carrying this id in the layout has another
     * class, the cast in bind throws ClassCastException, not the NullPointerException used for
     * missing views.
     */
    public final SimpleToolbar settingsFragmentAppBar;
    public final RelativeLayout settingsLanguageContainer;
    public final AppCompatImageView settingsLanguageImage;
    public final AppCompatTextView settingsLanguageName;
    public final RelativeLayout settingsLayoutDirectionContainer;
    public final AppCompatImageView settingsLayoutDirectionImage;
    public final AppCompatTextView settingsLayoutDirectionName;
    public final RelativeLayout settingsStorageManageContainer;
    public final AppCompatTextView settingsStorageManageDescription;
    public final RelativeLayout settingsThemeContainer;
    public final AppCompatImageView settingsThemeImage;
    public final AppCompatTextView settingsThemeName;
    public final AppCompatImageView settingsUpdateBadge;
    public final RelativeLayout settingsUpdateContainer;
    public final FrameLayout settingsUpdateDivider;
    public final AppCompatTextView settingsUpdateName;
    public final LinearLayout settingsUpdateTitle;
    /**
     * Holds the view passed to bind, which the inflate overloads set to the layout's inflated
     * root. It stays private and is exposed only through getRoot, typed as CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    /**
     * Stores the arguments with no checks of its own. It relies on bind having already rejected
     * any null child. Its parameter order must match the argument order in the single call inside
     * bind, because many parameters share a type. Swapping two AppCompatTextView arguments would
     * compile but would wire the wrong widgets to the fields.
     */
    private FragmentSettingsBinding(CoordinatorLayout rootView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, FastFileMessageContentBinding fastFileAccessContainer, AppCompatTextView filesStorageHomeTitle, DangerButton highContrastButton, RelativeLayout highContrastContainer, AppCompatTextView highContrastDescription, AppCompatTextView highContrastName, LinearLayout highContrastTitle, View navigationBar, LinearLayout notificationContainer, PrimaryButton notificationPermissionButton, AppCompatTextView notificationPermissionDescription, AppCompatImageView notificationPermissionIcon, LinearLayout notificationPermissionMessage, AppCompatTextView notificationPermissionTitle, RelativeLayout notificationUpdateContainer, HighlightButton nowAppUpdate, RelativeLayout settingsAboutContainer, RelativeLayout settingsBackupContainer, RelativeLayout settingsFilesContainer, AppCompatImageView settingsFilesImage, AppCompatTextView settingsFilesName, SimpleToolbar settingsFragmentAppBar, RelativeLayout settingsLanguageContainer, AppCompatImageView settingsLanguageImage, AppCompatTextView settingsLanguageName, RelativeLayout settingsLayoutDirectionContainer, AppCompatImageView settingsLayoutDirectionImage, AppCompatTextView settingsLayoutDirectionName, RelativeLayout settingsStorageManageContainer, AppCompatTextView settingsStorageManageDescription, RelativeLayout settingsThemeContainer, AppCompatImageView settingsThemeImage, AppCompatTextView settingsThemeName, AppCompatImageView settingsUpdateBadge, RelativeLayout settingsUpdateContainer, FrameLayout settingsUpdateDivider, AppCompatTextView settingsUpdateName, LinearLayout settingsUpdateTitle) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.appCompatTextView = appCompatTextView;
        this.fastFileAccessContainer = fastFileAccessContainer;
        this.filesStorageHomeTitle = filesStorageHomeTitle;
        this.highContrastButton = highContrastButton;
        this.highContrastContainer = highContrastContainer;
        this.highContrastDescription = highContrastDescription;
        this.highContrastName = highContrastName;
        this.highContrastTitle = highContrastTitle;
        this.navigationBar = navigationBar;
        this.notificationContainer = notificationContainer;
        this.notificationPermissionButton = notificationPermissionButton;
        this.notificationPermissionDescription = notificationPermissionDescription;
        this.notificationPermissionIcon = notificationPermissionIcon;
        this.notificationPermissionMessage = notificationPermissionMessage;
        this.notificationPermissionTitle = notificationPermissionTitle;
        this.notificationUpdateContainer = notificationUpdateContainer;
        this.nowAppUpdate = nowAppUpdate;
        this.settingsAboutContainer = settingsAboutContainer;
        this.settingsBackupContainer = settingsBackupContainer;
        this.settingsFilesContainer = settingsFilesContainer;
        this.settingsFilesImage = settingsFilesImage;
        this.settingsFilesName = settingsFilesName;
        this.settingsFragmentAppBar = settingsFragmentAppBar;
        this.settingsLanguageContainer = settingsLanguageContainer;
        this.settingsLanguageImage = settingsLanguageImage;
        this.settingsLanguageName = settingsLanguageName;
        this.settingsLayoutDirectionContainer = settingsLayoutDirectionContainer;
        this.settingsLayoutDirectionImage = settingsLayoutDirectionImage;
        this.settingsLayoutDirectionName = settingsLayoutDirectionName;
        this.settingsStorageManageContainer = settingsStorageManageContainer;
        this.settingsStorageManageDescription = settingsStorageManageDescription;
        this.settingsThemeContainer = settingsThemeContainer;
        this.settingsThemeImage = settingsThemeImage;
        this.settingsThemeName = settingsThemeName;
        this.settingsUpdateBadge = settingsUpdateBadge;
        this.settingsUpdateContainer = settingsUpdateContainer;
        this.settingsUpdateDivider = settingsUpdateDivider;
        this.settingsUpdateName = settingsUpdateName;
        this.settingsUpdateTitle = settingsUpdateTitle;
    }

    /**
     * Accepts an already inflated view, whether from inflate or from a fragment's own inflation,
     * and resolves each required child in a fixed sequence. Success returns a new binding. The
     * first child that cannot be found stops the sequence and ends in the exception at the bottom.
     * The passed view must itself be a CoordinatorLayout, or the final cast fails with
     * ClassCastException even when every child is present.
     */
    public static FragmentSettingsBinding bind(View view) {
        // Declared here, ahead of its use, because it is assigned inside the combined if condition
        // further down, not on its own line. That way it stays in scope for the constructor call.
        View navigationBar;
        // i always holds the id of the lookup being attempted. Before each findChildViewById it is
        // set to the next id. When a check fails, control falls out of every nested block with i
        // still naming the failed id, and the exception uses it. For example, if appCompatTextView
        // is found but fastFileAccessContainer is not, i equals R.id.fastFileAccessContainer at
        // the throw.
        int i = R.id.appCompatImageView;
        // ViewBindings.findChildViewById returns null when no child of view carries the id, and
        // that null is what each following if tests. The cast runs before the test. Casting null
        // is allowed, but a found view of the wrong class throws ClassCastException here.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        // The nesting fixes the order of checks. Only the first missing id is ever reported, even
        // if several are absent. Ids checked later are not looked up at all once an earlier one
        // fails.
        if (appCompatImageView != null) {
            i = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.fastFileAccessContainer;
                // Only the root of the included block is looked up here, as a plain View. The
                // nested binding below is built from it only after this null check passes.
                View fastFileAccessView = ViewBindings.findChildViewById(view, i);
                if (fastFileAccessView != null) {
                    // The included view is wrapped at once, so the field holds
                    // FastFileMessageContentBinding rather than the raw view. Any requirement that
                    // binding has on its own children is applied inside its bind call, not by the
                    // checks in this method.
                    FastFileMessageContentBinding fastFileAccessContainer = FastFileMessageContentBinding.bind(fastFileAccessView);
                    i = R.id.files_storage_home_title;
                    AppCompatTextView filesStorageHomeTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (filesStorageHomeTitle != null) {
                        i = R.id.highContrastButton;
                        DangerButton highContrastButton = (DangerButton) ViewBindings.findChildViewById(view, i);
                        if (highContrastButton != null) {
                            i = R.id.highContrastContainer;
                            RelativeLayout highContrastContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (highContrastContainer != null) {
                                i = R.id.highContrastDescription;
                                AppCompatTextView highContrastDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (highContrastDescription != null) {
                                    i = R.id.highContrastName;
                                    AppCompatTextView highContrastName = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (highContrastName != null) {
                                        i = R.id.highContrastTitle;
                                        LinearLayout highContrastTitle = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        // Two checks are merged. The && short-circuits, so when
                                        // highContrastTitle is null, i keeps
                                        // R.id.highContrastTitle and navigationBar is never looked
                                        // up. Otherwise i is set to R.id.navigationBar inside the
                                        // condition before the lookup. A null result then leaves i
                                        // naming navigationBar for the exception. Splitting this
                                        // line must keep that assignment before the lookup, or the
                                        // message would name the wrong view.
                                        if (highContrastTitle != null && (navigationBar = ViewBindings.findChildViewById(view, (i = R.id.navigationBar))) != null) {
                                            i = R.id.notificationContainer;
                                            LinearLayout notificationContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (notificationContainer != null) {
                                                // The button types here and below are project widget
                                                // subclasses. The cast succeeds only if the layout
                                                // declares a view of that class or a subclass of it
                                                // under this id.
                                                i = R.id.notificationPermissionButton;
                                                PrimaryButton notificationPermissionButton = (PrimaryButton) ViewBindings.findChildViewById(view, i);
                                                if (notificationPermissionButton != null) {
                                                    i = R.id.notificationPermissionDescription;
                                                    AppCompatTextView notificationPermissionDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                    if (notificationPermissionDescription != null) {
                                                        i = R.id.notificationPermissionIcon;
                                                        AppCompatImageView notificationPermissionIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                        if (notificationPermissionIcon != null) {
                                                            i = R.id.notificationPermissionMessage;
                                                            LinearLayout notificationPermissionMessage = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (notificationPermissionMessage != null) {
                                                                i = R.id.notificationPermissionTitle;
                                                                AppCompatTextView notificationPermissionTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                if (notificationPermissionTitle != null) {
                                                                    i = R.id.notificationUpdateContainer;
                                                                    RelativeLayout notificationUpdateContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (notificationUpdateContainer != null) {
                                                                        i = R.id.nowAppUpdate;
                                                                        HighlightButton nowAppUpdate = (HighlightButton) ViewBindings.findChildViewById(view, i);
                                                                        if (nowAppUpdate != null) {
                                                                            i = R.id.settingsAboutContainer;
                                                                            RelativeLayout settingsAboutContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (settingsAboutContainer != null) {
                                                                                i = R.id.settingsBackupContainer;
                                                                                RelativeLayout settingsBackupContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (settingsBackupContainer != null) {
                                                                                    i = R.id.settingsFilesContainer;
                                                                                    RelativeLayout settingsFilesContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (settingsFilesContainer != null) {
                                                                                        i = R.id.settingsFilesImage;
                                                                                        AppCompatImageView settingsFilesImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                        if (settingsFilesImage != null) {
                                                                                            i = R.id.settingsFilesName;
                                                                                            AppCompatTextView settingsFilesName = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (settingsFilesName != null) {
                                                                                                i = R.id.settingsFragmentAppBar;
                                                                                                // If the layout's toolbar id were renamed or
                                                                                                // removed, this lookup returns null, and bind fails
                                                                                                // with the settingsFragmentAppBar id in the message.
                                                                                                SimpleToolbar settingsFragmentAppBar = (SimpleToolbar) ViewBindings.findChildViewById(view, i);
                                                                                                if (settingsFragmentAppBar != null) {
                                                                                                    i = R.id.settingsLanguageContainer;
                                                                                                    RelativeLayout settingsLanguageContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                    if (settingsLanguageContainer != null) {
                                                                                                        i = R.id.settingsLanguageImage;
                                                                                                        AppCompatImageView settingsLanguageImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (settingsLanguageImage != null) {
                                                                                                            i = R.id.settingsLanguageName;
                                                                                                            AppCompatTextView settingsLanguageName = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (settingsLanguageName != null) {
                                                                                                                i = R.id.settingsLayoutDirectionContainer;
                                                                                                                RelativeLayout settingsLayoutDirectionContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                if (settingsLayoutDirectionContainer != null) {
                                                                                                                    i = R.id.settingsLayoutDirectionImage;
                                                                                                                    AppCompatImageView settingsLayoutDirectionImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (settingsLayoutDirectionImage != null) {
                                                                                                                        i = R.id.settingsLayoutDirectionName;
                                                                                                                        AppCompatTextView settingsLayoutDirectionName = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (settingsLayoutDirectionName != null) {
                                                                                                                            i = R.id.settingsStorageManageContainer;
                                                                                                                            RelativeLayout settingsStorageManageContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (settingsStorageManageContainer != null) {
                                                                                                                                i = R.id.settingsStorageManageDescription;
                                                                                                                                AppCompatTextView settingsStorageManageDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (settingsStorageManageDescription != null) {
                                                                                                                                    i = R.id.settingsThemeContainer;
                                                                                                                                    RelativeLayout settingsThemeContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (settingsThemeContainer != null) {
                                                                                                                                        i = R.id.settingsThemeImage;
                                                                                                                                        AppCompatImageView settingsThemeImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (settingsThemeImage != null) {
                                                                                                                                            i = R.id.settingsThemeName;
                                                                                                                                            AppCompatTextView settingsThemeName = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (settingsThemeName != null) {
                                                                                                                                                i = R.id.settingsUpdateBadge;
                                                                                                                                                AppCompatImageView settingsUpdateBadge = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (settingsUpdateBadge != null) {
                                                                                                                                                    i = R.id.settingsUpdateContainer;
                                                                                                                                                    RelativeLayout settingsUpdateContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (settingsUpdateContainer != null) {
                                                                                                                                                        i = R.id.settingsUpdateDivider;
                                                                                                                                                        FrameLayout settingsUpdateDivider = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (settingsUpdateDivider != null) {
                                                                                                                                                            i = R.id.settingsUpdateName;
                                                                                                                                                            AppCompatTextView settingsUpdateName = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (settingsUpdateName != null) {
                                                                                                                                                                i = R.id.settingsUpdateTitle;
                                                                                                                                                                LinearLayout settingsUpdateTitle = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                // This is the last required child. Only when it, and
                                                                                                                                                                // all those before it, are non-null does control
                                                                                                                                                                // reach the return. Every other path leaves the nest
                                                                                                                                                                // and throws.
                                                                                                                                                                if (settingsUpdateTitle != null) {
                                                                                                                                                                    // The root cast happens only here, after all
                                                                                                                                                                    // children are found. So a root of the wrong class
                                                                                                                                                                    // is reported only when the children check out. The
                                                                                                                                                                    // argument order follows the constructor's parameter
                                                                                                                                                                    // list exactly, starting with the root.
                                                                                                                                                                    return new FragmentSettingsBinding((CoordinatorLayout) view, appCompatImageView, appCompatTextView, fastFileAccessContainer, filesStorageHomeTitle, highContrastButton, highContrastContainer, highContrastDescription, highContrastName, highContrastTitle, navigationBar, notificationContainer, notificationPermissionButton, notificationPermissionDescription, notificationPermissionIcon, notificationPermissionMessage, notificationPermissionTitle, notificationUpdateContainer, nowAppUpdate, settingsAboutContainer, settingsBackupContainer, settingsFilesContainer, settingsFilesImage, settingsFilesName, settingsFragmentAppBar, settingsLanguageContainer, settingsLanguageImage, settingsLanguageName, settingsLayoutDirectionContainer, settingsLayoutDirectionImage, settingsLayoutDirectionName, settingsStorageManageContainer, settingsStorageManageDescription, settingsThemeContainer, settingsThemeImage, settingsThemeName, settingsUpdateBadge, settingsUpdateContainer, settingsUpdateDivider, settingsUpdateName, settingsUpdateTitle);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached exactly when some check above saw null, since the innermost block always
        // returns. getResourceName turns the stored id back into its resource name. For example, a
        // layout without settingsThemeName, whose earlier ids are all present, yields a message
        // naming the settingsThemeName id. If i somehow held an id unknown to the view's
        // resources, getResourceName would throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attaching. Without a parent, LayoutInflater cannot build
     * layout params for the root, so the layout attributes of the XML root are not applied until
     * the view is added to a container.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because addView is called on it.
     * When attachToParent is false, a non-null viewGroup is still used by LayoutInflater to build
     * the root's layout params, and the view is not attached.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always passed as false, so inflate returns the layout's own root, not
        // the parent. bind needs that, because it casts the result to CoordinatorLayout and
        // searches its children.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        // Attaching is done manually after inflation instead of through the inflater's flag. This
        // keeps the returned view the layout root in both cases. The view is added before bind
        // runs, so a bind failure still leaves it in viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Throws under the same conditions as bind.
        return bind(inflate);
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type. Callers get
     * the concrete root class without casting. This is the view a fragment would return as its
     * content.
     */
    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
