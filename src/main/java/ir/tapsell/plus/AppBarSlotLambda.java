/*
 * Holds every argument of a composable call and forwards them when Compose invokes it with a
 * Composer and boxed change flags. The mode field picks one of three targets: mode 0 passes the
 * stored top app bar arguments to AppBarKt.D, and mode 1 passes the same arguments to AppBarKt.H.
 * Any other mode passes a bottom sheet scaffold's arguments to BottomSheetScaffoldKt.h. The two
 * constructors fill the same fields with different types, so each branch's casts in invoke only
 * work with the constructor that built the object.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarSlotLambda implements Function2 {
    /**
     * 0 and 1 read the fields in the first constructor's layout, and any other value reads them in
     * the second's. The first constructor takes the mode from its caller, while the second always
     * sets 2.
     */
    public final int mode;
    public final Function2 bodyContent;
    /**
     * The fields typed Object or Function change meaning with the mode. For mode 2 this one holds
     * a Function2, not a Modifier, and windowInsets, colors and scrollBehavior hold a Function2, a
     * Function0 and a BottomSheetState.
     */
    public final Object modifier;
    public final Function2 navigationIcon;
    public final Function actionsContent;
    public final float expandedHeight;
    public final int primaryFlag;
    public final int secondaryFlag;
    public final Object windowInsets;
    public final Object colors;
    public final Object scrollBehavior;

    /**
     * Stores the top app bar arguments under the mode the caller gives. The default branch casts
     * these same fields to Function2, Function0 and BottomSheetState, so only 0 and 1 fit the
     * values stored by this constructor.
     */
    public AppBarSlotLambda(
            Function2 content,
            Modifier modifier,
            Function2 navigationIcon,
            Function3 actions,
            float expandedHeight,
            WindowInsets windowInsets,
            TopAppBarColors colors,
            TopAppBarScrollBehavior scrollBehavior,
            int primaryFlag,
            int secondaryFlag,
            int mode
    ) {
        this.mode = mode;
        this.bodyContent = content;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actionsContent = actions;
        this.expandedHeight = expandedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Compose passes the change flags boxed as an Integer, so each branch unboxes them with
        // intValue before the call.
        switch (this.mode) {
            case 0: {
                Modifier modifier = (Modifier) this.modifier;
                Function3 actions = (Function3) this.actionsContent;
                WindowInsets windowInsets = (WindowInsets) this.windowInsets;
                TopAppBarColors topAppBarColors = (TopAppBarColors) this.colors;
                TopAppBarScrollBehavior topAppBarScrollBehavior = (TopAppBarScrollBehavior) this.scrollBehavior;
                return AppBarKt.D(
                        this.bodyContent,
                        modifier,
                        this.navigationIcon,
                        actions,
                        this.expandedHeight,
                        windowInsets,
                        topAppBarColors,
                        topAppBarScrollBehavior,
                        this.primaryFlag,
                        this.secondaryFlag,
                        (Composer) composer,
                        ((Integer) changed).intValue()
                );
            }
            case 1: {
                Modifier modifier = (Modifier) this.modifier;
                Function3 actions = (Function3) this.actionsContent;
                WindowInsets windowInsets = (WindowInsets) this.windowInsets;
                TopAppBarColors topAppBarColors = (TopAppBarColors) this.colors;
                TopAppBarScrollBehavior topAppBarScrollBehavior = (TopAppBarScrollBehavior) this.scrollBehavior;
                return AppBarKt.H(
                        this.bodyContent,
                        modifier,
                        this.navigationIcon,
                        actions,
                        this.expandedHeight,
                        windowInsets,
                        topAppBarColors,
                        topAppBarScrollBehavior,
                        this.primaryFlag,
                        this.secondaryFlag,
                        (Composer) composer,
                        ((Integer) changed).intValue()
                );
            }
            default:
                // The argument order follows the second constructor's storage, not the field
                // names. The second content function comes from navigationIcon, the third from
                // modifier, the callback from colors and the sheet state from scrollBehavior.
                return BottomSheetScaffoldKt.h(
                        this.bodyContent,
                        this.navigationIcon,
                        (Function2) this.modifier,
                        (Function2) this.actionsContent,
                        (Function2) this.windowInsets,
                        this.expandedHeight,
                        (Function0) this.colors,
                        this.primaryFlag,
                        (BottomSheetState) this.scrollBehavior,
                        this.secondaryFlag,
                        (Composer) composer,
                        ((Integer) changed).intValue()
                );
        }
    }

    /**
     * Always sets mode 2. It spreads its five content functions over bodyContent, navigationIcon,
     * modifier, actionsContent and windowInsets, in that order, which is the order the default
     * branch reads them back.
     */
    public AppBarSlotLambda(
            Function2 content,
            Function2 secondContent,
            Function2 thirdContent,
            Function2 fourthContent,
            Function2 fifthContent,
            float expandedHeight,
            Function0 callback,
            int primaryFlag,
            BottomSheetState sheetState,
            int secondaryFlag
    ) {
        this.mode = 2;
        this.bodyContent = content;
        this.navigationIcon = secondContent;
        this.modifier = thirdContent;
        this.actionsContent = fourthContent;
        this.windowInsets = fifthContent;
        this.expandedHeight = expandedHeight;
        this.colors = callback;
        this.primaryFlag = primaryFlag;
        this.scrollBehavior = sheetState;
        this.secondaryFlag = secondaryFlag;
    }
}
