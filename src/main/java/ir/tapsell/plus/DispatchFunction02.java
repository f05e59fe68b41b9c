/*
 * Packs many unrelated zero-argument callbacks into one Function0 type. Each instance holds one
 * captured object and an integer that picks which branch invoke runs. The branch casts the
 * captured object to the type it expects and usually forwards it to a static helper, so the pair
 * must match: a mismatched object fails with ClassCastException on the first invoke, not at
 * construction. One branch does real work, building a push notification model from a RemoteMessage
 * data map. Both fields are final and set once, so a given instance always runs the same branch.
 */
package ir.tapsell.plus;

import android.graphics.Color;

import androidx.compose.material3.DropdownMenuPopupPositionProvider;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.material3.ripple.RippleNode;
import androidx.compose.ui.layout.LookaheadScopeKt;
import androidx.compose.ui.layout.OnVisibilityChangedNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.window.PopupLayout;
import androidx.room.RoomDatabase;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.PolymorphicSerializer;

import galnenor.account.presentation.profile.ProfileActivity;
import galnenor.arts.ui.viewmodel.MyArtsViewModel;
import galnenor.base.domain.model.GalnenorScreen;
import galnenor.base.domain.model.GalnenorSize;
import galnenor.base.ui.common.adapter.GalnenorAdDiffUtilAdapter;
import galnenor.base.ui.container.PromotedProductsUIContainer;
import galnenor.base.ui.viewmodel.MainAdViewModel;
import galnenor.blog.presentation.blog.fragment.PostDetailsFragment;
import galnenor.design.data.memento.database.MementoDb_Impl;
import galnenor.design.data.quote.database.QuoteDB_Impl;
import galnenor.design.ui.screens.other.project.LoadProjectFragment;
import galnenor.design.ui.screens.shared.opacity.OpacityFragment;
import galnenor.design.ui.screens.sticker.glass.LiquidGlassFragment;
import galnenor.design.ui.screens.text.quotes.viewmodel.QuoteViewModel;
import galnenor.settings.presentation.fragment.ManageStorageFragment;
import galnenor.vitrine.ui.fragment.MyCommentsFragment;
import galnenor.vitrine.ui.fragment.MyPurchasesFragment;
import galnenor.vitrine.ui.fragment.ProductCommentsFragment;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;
import kotlin.jvm.internal.Intrinsics;

// No-argument function that forwards to the body selected by kind, with one captured value
public final class DispatchFunction02 implements Function0 {
    /**
     * Object handed to the selected branch; its runtime type must be what that branch casts to,
     * for example a LayoutNode for kind 2 or a RemoteMessage for kind 12.
     */
    public final Object target;
    /**
     * Branch selector; values 0 through 28 pick a named case, and any other value, negative
     * included, falls through to the Callable branch.
     */
    public final int kind;

    /**
     * Takes the captured object first and the kind second; nothing is validated here, so a wrong
     * pairing only shows up when invoke runs.
     */
    public DispatchFunction02(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LiquidGlassFragment.createViewModelFactory((LiquidGlassFragment) this.target);
            case 1:
                return LoadProjectFragment.provideViewModelFactory((LoadProjectFragment) this.target);
            case 2:
                // Requires the node to have a parent: checkNotNull throws NullPointerException for
                // a root node before the inner coordinator is reached, so the coordinates returned
                // are those of the parent, not of this node.
                Intrinsics.checkNotNull(((LayoutNode) this.target).getParent$ui()); return ((((LayoutNode) this.target).getParent$ui()).getInnerCoordinator$ui()).getCoordinates();
            case 3:
                return MainAdViewModel.currentState((MainAdViewModel) this.target);
            case 4:
                return ManageStorageFragment.navigateToBackup((ManageStorageFragment) this.target);
            case 5:
                return GalnenorAdDiffUtilAdapter.AdViewHolder.getActivity((GalnenorAdDiffUtilAdapter) this.target);
            case 6:
                return GalnenorSize.getSize((GalnenorSize) this.target);
            case 7:
                return MementoDb_Impl.createMementoDao((MementoDb_Impl) this.target);
            case 8:
                return MenuKt.H((DropdownMenuPopupPositionProvider) this.target);
            case 9:
                return ModalBottomSheetKt.d((SheetState) this.target);
            case 10:
                return MyArtsViewModel.getCurrentList((MyArtsViewModel) this.target);
            case 11:
                return MyCommentsFragment.onRefresh((MyCommentsFragment) this.target);
            case 12:
                // Builds a GalnenorNotification from the message data map. Every key read through
                // requireNonNull is mandatory, and a missing one throws NullPointerException and
                // aborts the whole build.
                RemoteMessage remoteMessage = (RemoteMessage) this.target;
                Map<String, String> data = remoteMessage.getData();
                // notid must be present and a decimal int; a value such as "abc" throws
                // NumberFormatException instead of falling back to a default.
                int parseInt = Integer.parseInt(Objects.requireNonNull(data.get("notid")));
                String str = Objects.requireNonNull(data.get("title"));
                String str2 = Objects.requireNonNull(data.get("message"));
                String it = data.get("setColor");
                // setColor is optional; when absent the fixed fallback constant is used, and when
                // present but not a recognised color string Color.parseColor throws
                // IllegalArgumentException.
                int parseColor = it != null ? Color.parseColor(it) : -16776961;
                // Only nt equal to 2 reads img and wraps it in BigImage; any other number, such as
                // 1, yields the no-image style and leaves img unread, so img may then be absent.
                NotificationImage bigImage = Integer.parseInt(Objects.requireNonNull(data.get("nt"))) == 2 ? new BigImage(Objects.requireNonNull(data.get("img"))) : NoNotificationImage.INSTANCE;
                // parseBoolean is true only for "true" in any letter case, so "yes" or "1" give a
                // small panel; the key itself must still exist.
                PanelSize panelSize = Boolean.parseBoolean(Objects.requireNonNull(data.get("bigorsmall"))) ? PanelSize.Big : PanelSize.Small;
                // custom is optional and counts as false when missing.
                String it2 = data.get("custom");
                NotificationStyle notificationStyle = new NotificationStyle(parseColor, bigImage, panelSize, Boolean.parseBoolean(it2 == null ? "false" : it2));
                // All three alert flags are mandatory keys and are parsed like bigorsmall, so any
                // text other than "true" turns that alert off.
                NotificationAlerts notificationAlerts = new NotificationAlerts(Boolean.parseBoolean(Objects.requireNonNull(data.get("vibrate"))), Boolean.parseBoolean(Objects.requireNonNull(data.get("playSound"))), Boolean.parseBoolean(Objects.requireNonNull(data.get("wakeup"))));
                // nit decides how the tap target is described: 1 maps an in-app screen name, 2
                // opens an external app from ip and iu with an empty list, and every other value,
                // 0 or 5 alike, becomes a Url screen built from iup.
                int parseInt2 = Integer.parseInt(Objects.requireNonNull(data.get("nit")));
                GalnenorScreen galnenorScreen;
                if (parseInt2 != 1) {
                    galnenorScreen = parseInt2 != 2 ? new GalnenorScreen.Url(Objects.requireNonNull(data.get("iup"))) : new GalnenorScreen.ExternalApp(Objects.requireNonNull(data.get("ip")), CollectionsKt.emptyList(), Objects.requireNonNull(data.get("iu")));
                } else {
                    String screenPath = Objects.requireNonNull(data.get("ip"));
                    // ipdv is optional at this point; only the ChallengeView, TopView and NewsView
                    // cases below require it and throw NullPointerException when it is missing.
                    String screenArgument = data.get("ipdv");
                    // The target screen is chosen by the last dot-separated part of the path
                    switch ((String) CollectionsKt.last(StringsKt.X(screenPath, new String[]{"."}, 0, 6))) {
                        // Several names map to one screen here and in later cases, so both
                        // LoginActivity and SignupActivity open Register.
                        case "LoginActivity":
                        case "SignupActivity":
                            galnenorScreen = GalnenorScreen.Register.INSTANCE;
                            break;
                        case "Subscribe":
                            galnenorScreen = new GalnenorScreen.Subscribe(false, null, 3, null);
                            break;
                        case "Challenges":
                        case "ChallengeVote":
                            galnenorScreen = GalnenorScreen.Challenge.INSTANCE;
                            break;
                        case "VideoPlayer":
                        case "PostsActivity":
                            galnenorScreen = new GalnenorScreen.Blog(0, 1, null);
                            break;
                        case "SettingsActivity":
                        case "AboutusItem":
                        case "Aboutus":
                            galnenorScreen = GalnenorScreen.About.INSTANCE;
                            break;
                        case "Projects":
                            galnenorScreen = GalnenorScreen.Project.INSTANCE;
                            break;
                        case "EditProfileActivity":
                        case "ChangePasswordActivity":
                        case "ForgotpassActivity":
                        case "UserProfileActivity":
                            galnenorScreen = GalnenorScreen.Profile.INSTANCE;
                            break;
                        case "BackupActivity":
                            galnenorScreen = GalnenorScreen.Settings.INSTANCE;
                            break;
                        case "ChallengeView":
                            // ipdv must parse as an int here; "12" gives ChallengeView(12).
                            galnenorScreen = new GalnenorScreen.ChallengeView(Integer.parseInt(Objects.requireNonNull(screenArgument)));
                            break;
                        case "Tops":
                            galnenorScreen = GalnenorScreen.UsersArts.INSTANCE;
                            break;
                        case "VitrinActivity":
                            galnenorScreen = GalnenorScreen.Vitrine.INSTANCE;
                            break;
                        case "TopView":
                            // TopView parses ipdv as a long, so an id beyond the int range, such
                            // as 3000000000, is accepted on this branch but would throw on the
                            // ChallengeView or NewsView branches.
                            galnenorScreen = new GalnenorScreen.UsersArtView(Long.parseLong(Objects.requireNonNull(screenArgument)));
                            break;
                        case "DesignActivity":
                            galnenorScreen = GalnenorScreen.Design.INSTANCE;
                            break;
                        case "NewsView":
                            galnenorScreen = new GalnenorScreen.BlogPost(Integer.parseInt(Objects.requireNonNull(screenArgument)));
                            break;
                        case "Gallery":
                            galnenorScreen = GalnenorScreen.MyArts.INSTANCE;
                            break;
                        // Any unrecognised screen name falls back to the Splash screen instead of
                        // failing.
                        default:
                            galnenorScreen = GalnenorScreen.Splash.INSTANCE;
                            break;
                    }
                }
                // Built last, so a missing or malformed mandatory key aborts before any
                // notification object exists; the caller gets either a complete notification or an
                // exception.
                return new GalnenorNotification(parseInt, str, str2, galnenorScreen, notificationStyle, notificationAlerts);
            case 13:
                return MyPurchasesFragment.refreshPurchases((MyPurchasesFragment) this.target);
            case 14:
                return OnVisibilityChangedNode.a((OnVisibilityChangedNode) this.target);
            case 15:
                return OpacityFragment.createViewModelFactory((OpacityFragment) this.target);
            case 16:
                return PolymorphicSerializer.a((PolymorphicSerializer) this.target);
            case 17:
                return PopupLayout.h((PopupLayout) this.target);
            case 18:
                return PostDetailsFragment.animatedlyViewsOf((PostDetailsFragment) this.target);
            case 19:
                return ProductCommentsFragment.refreshComments((ProductCommentsFragment) this.target);
            case 20:
                return ProfileActivity.createPromotedViewModelFactory((ProfileActivity) this.target);
            case 21:
                return PromotedProductsUIContainer.provideViewModelFactory((PromotedProductsUIContainer) this.target);
            case 22:
                // The distance fraction is boxed because invoke returns Object.
                return ((PullToRefreshState) this.target).getDistanceFraction();
            case 23:
                return QuoteDB_Impl.createQuoteDao((QuoteDB_Impl) this.target);
            case 24:
                return QuoteViewModel.getCurrentQuotesList((QuoteViewModel) this.target);
            case 25:
                return RealWebSocket.b((RealWebSocket) this.target);
            case 26:
                return RealWebSocket.a((WebSocketWriter) this.target);
            case 27:
                return RippleNode.BorderLogicLayerDelegate.a((RippleNode.BorderLogicLayerDelegate) this.target);
            case 28:
                // Kind 28 and the default branch both call RoomDatabase helpers, but cast the
                // captured object to Runnable and Callable respectively.
                return RoomDatabase.d((Runnable) this.target);
            default:
                // Reached for every kind not listed above, so a kind outside 0 to 28 still runs
                // and fails with ClassCastException unless the target is a Callable.
                return RoomDatabase.b((Callable) this.target);
        }
    }
}
