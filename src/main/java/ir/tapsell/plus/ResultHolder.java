/*
 * Implements several unrelated callbacks in one class, and each instance's kind picks which
 * behaviour applies. Most methods cast the shared target field to the type that behaviour needs,
 * so calling a method that doesn't match the instance's kind throws ClassCastException. One group
 * of kinds builds outline Paths for shape views from the view's current fields. Other kinds handle
 * window insets, resume a coroutine with an OkHttp result, forward reward and typeface callbacks,
 * commit cache edits, store ad entries, or pass protobuf field writes to a ProtoWriter. The
 * ProtoWriter constructor links the writer back to this holder, and writeGroup relies on that
 * link.
 */
package ir.tapsell.plus;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButtonGroup;

import io.github.florent37.shapeofview.shapes.ArcView;
import io.github.florent37.shapeofview.shapes.BubbleView;
import io.github.florent37.shapeofview.shapes.CutCornerView;
import io.github.florent37.shapeofview.shapes.DiagonalView;
import io.github.florent37.shapeofview.shapes.DottedEdgesCutCornerView;
import io.github.florent37.shapeofview.shapes.PolygonView;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Shared implementation of several small callbacks; {@link #kind} selects which one this instance acts as
 * and {@link #target} holds the object it works on.
 */
public final class ResultHolder implements ResultSource, OnApplyWindowInsetsListener, Callback, EmptyMarker2, TypefaceCallback, EmptyMarker3, ResultCallback, OnUserEarnedRewardListener {
    /**
     * Fixed at construction; switch statements in createShapePath, supportsFastPath,
     * onApplyWindowInsets and storeEntry branch on it, and the ProtoWriter and list constructors
     * set it to 10 and 19.
     */
    public final int kind;
    /**
     * Set by the constructors, setIntValue and setHolder; its run-time type must match what the
     * methods used with this kind cast it to.
     */
    public Object target;

    /**
     * Used by the int-only constructor as the second message-info factory when the reflective
     * lookup fails.
     */
    public static final FactoryHolder fallbackFactory = new FactoryHolder(1);
    /**
     * Created with the constructor that leaves target null, so only methods that don't read target
     * can be called on it.
     */
    public static final ResultHolder sharedInstance = new ResultHolder(1, false);

    /**
     * kind 18 stores its own target and returns at once; every other kind builds a composite
     * message-info factory.
     */
    public ResultHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                // The return skips the factory lookup below, so a kind-18 holder never triggers
                // the reflective class search.
                this.target = new io.sentry.n(12);
                return;
            default:
                // Use the descriptor based factory when it is on the classpath, otherwise fall back.
                MessageInfoFactory messageInfoFactory;
                try {
                    // Looked up by reflection, so it works whether or not that class is on the
                    // classpath; getInstance is static, so invoke gets a null receiver.
                    messageInfoFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    // Any failure (class missing, method missing, access or invocation error)
                    // falls back to fallbackFactory rather than aborting construction.
                    messageInfoFactory = fallbackFactory;
                }
                // defaultFactory comes first in the array, and the factory just chosen comes
                // second.
                MessageInfoFactory[] messageInfoFactories = {FactoryHolder.defaultFactory, messageInfoFactory};
                CompositeMessageInfoFactory compositeMessageInfoFactory = new CompositeMessageInfoFactory();
                compositeMessageInfoFactory.factories = messageInfoFactories;
                Charset charset = ProtoUtil.defaultCharset;
                this.target = compositeMessageInfoFactory;
        }
    }

    /**
     * Wraps an existing target for kinds whose methods only cast and forward to it.
     */
    public ResultHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null; the flag has no effect, and the overload exists so this signature is
     * distinct from the other two constructors.
     */
    public ResultHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Returns false exactly for kinds 2, 7, 13, 14 and 15, the kinds that createShapePath handles
     * with their own branches; every other kind returns true.
     */
    @Override
    public final boolean supportsFastPath() {
        switch (this.kind) {
            case 2:
            case 7:
            case 13:
            case 14:
            case 15:
                return false;
            default:
                return true;
        }
    }

    /**
     * Builds a closed outline sized i by i2 for the shape view held in target; kind selects the
     * geometry, and a kind with no case of its own takes the default branch, which treats target
     * as a PolygonView.
     */
    @Override
    public final Path createShapePath(int i, int i2) {
        switch (this.kind) {
            case 2:
                Path path = new Path();
                float f = i;
                float f2 = i2;
                // z picks between the two quadTo forms in each branch; a value of h outside 1 to 4
                // falls through every test and returns an empty Path.
                ArcView arcView = (ArcView) this.target;
                boolean z = arcView.getCropDirection() == 1;
                float abs = Math.abs(arcView.i);
                int i3 = arcView.h;
                if (i3 != 1) {
                    if (i3 != 2) {
                        if (i3 != 3) {
                            if (i3 == 4) {
                                if (z) {
                                    path.moveTo(0.0f, 0.0f);
                                    path.lineTo(f, 0.0f);
                                    // i2 / 2 is integer division before the float conversion, so
                                    // an odd height such as 201 puts the control point at 100, not
                                    // 100.5.
                                    float f5 = i2 / 2;
                                    path.quadTo(f - (abs * 2.0f), f5, f, f2);
                                    path.lineTo(0.0f, f2);
                                    path.close();
                                } else {
                                    path.moveTo(0.0f, 0.0f);
                                    float f3 = f - abs;
                                    path.lineTo(f3, 0.0f);
                                    float f4 = i2 / 2;
                                    path.quadTo(f + abs, f4, f3, f2);
                                    path.lineTo(0.0f, f2);
                                    path.close();
                                }
                            }
                        } else if (z) {
                            path.moveTo(f, 0.0f);
                            path.lineTo(0.0f, 0.0f);
                            float f7 = i2 / 2;
                            path.quadTo(abs * 2.0f, f7, 0.0f, f2);
                            path.lineTo(f, f2);
                            path.close();
                        } else {
                            path.moveTo(f, 0.0f);
                            path.lineTo(abs, 0.0f);
                            float f6 = i2 / 2;
                            path.quadTo(-abs, f6, abs, f2);
                            path.lineTo(f, f2);
                            path.close();
                        }
                    } else if (z) {
                        path.moveTo(0.0f, f2);
                        path.lineTo(0.0f, 0.0f);
                        float f9 = i / 2;
                        path.quadTo(f9, abs * 2.0f, f, 0.0f);
                        path.lineTo(f, f2);
                        path.close();
                    } else {
                        path.moveTo(0.0f, abs);
                        float f8 = i / 2;
                        path.quadTo(f8, -abs, f, abs);
                        path.lineTo(f, f2);
                        path.lineTo(0.0f, f2);
                        path.close();
                    }
                } else if (z) {
                    path.moveTo(0.0f, 0.0f);
                    path.lineTo(0.0f, f2);
                    float f12 = i / 2;
                    path.quadTo(f12, f2 - (abs * 2.0f), f, f2);
                    path.lineTo(f, 0.0f);
                    path.close();
                } else {
                    path.moveTo(0.0f, 0.0f);
                    float f10 = f2 - abs;
                    path.lineTo(0.0f, f10);
                    float f11 = i / 2;
                    path.quadTo(f11, f2 + abs, f, f10);
                    path.lineTo(f, 0.0f);
                    path.close();
                }
                return path;
            case 7:
                // Covers the whole view from the origin; the side inset and corner radius below
                // are measured from these bounds.
                RectF rectF = new RectF(0.0f, 0.0f, i, i2);
                BubbleView bubbleView = (BubbleView) this.target;
                float f13 = bubbleView.i;
                Path path2 = new Path();
                // A negative value is clamped to 0; each corner is then rounded by a quadratic
                // curve that starts and ends half of this value away from the corner.
                if (f13 < 0.0f) {
                    f13 = 0.0f;
                }
                // Only the side whose number equals h is pulled in by j, so the pointer drawn on
                // that side can reach the outer bound while the body stays inside.
                float f14 = bubbleView.h == 2 ? bubbleView.j : 0.0f;
                float f15 = bubbleView.h == 4 ? bubbleView.j : 0.0f;
                float f16 = bubbleView.h == 1 ? bubbleView.j : 0.0f;
                float f17 = rectF.left + (bubbleView.h == 3 ? bubbleView.j : 0.0f);
                float f18 = rectF.top + f14;
                float f19 = rectF.right;
                float f20 = f19 - f15;
                float f21 = rectF.bottom - f16;
                // Example: with the view spanning 0 to 300 and l=0.5, the pointer tip on the top
                // or bottom side sits at x=150, and its base runs from 150-k to 150+k.
                float f22 = (rectF.left + f19) * bubbleView.l;
                path2.moveTo(f17 + (f13 / 2.0f), f18);
                if (bubbleView.h == 2) {
                    path2.lineTo(f22 - bubbleView.k, f18);
                    path2.lineTo(f22, rectF.top);
                    path2.lineTo(f22 + bubbleView.k, f18);
                }
                path2.lineTo(f20 - (f13 / 2.0f), f18);
                path2.quadTo(f20, f18, f20, f18 + (f13 / 2.0f));
                if (bubbleView.h == 4) {
                    // f21 - f21 * (1 - l) simplifies to f21 * l, so on the left and right sides
                    // the tip is placed at fraction l of the inner bottom, not of the full height.
                    float f23 = f21 - (f21 * (1.0f - bubbleView.l));
                    path2.lineTo(f20, f23 - bubbleView.k);
                    path2.lineTo(rectF.right, f21 - (f21 * (1.0f - bubbleView.l)));
                    path2.lineTo(f20, f23 + bubbleView.k);
                }
                path2.lineTo(f20, f21 - (f13 / 2.0f));
                path2.quadTo(f20, f21, f20 - (f13 / 2.0f), f21);
                if (bubbleView.h == 1) {
                    path2.lineTo(f22 + bubbleView.k, f21);
                    path2.lineTo(f22, rectF.bottom);
                    path2.lineTo(f22 - bubbleView.k, f21);
                }
                path2.lineTo(f17 + (f13 / 2.0f), f21);
                path2.quadTo(f17, f21, f17, f21 - (f13 / 2.0f));
                if (bubbleView.h == 3) {
                    float f24 = f21 - (f21 * (1.0f - bubbleView.l));
                    path2.lineTo(f17, f24 + bubbleView.k);
                    path2.lineTo(rectF.left, f21 - (f21 * (1.0f - bubbleView.l)));
                    path2.lineTo(f17, f24 - bubbleView.k);
                }
                path2.lineTo(f17, f18 + (f13 / 2.0f));
                path2.quadTo(f17, f18, f17 + (f13 / 2.0f), f18);
                path2.close();
                return path2;
            default:
                // One step of the angle per vertex; with h at 0 or 1 the loop below adds no lines,
                // so only the starting point is set.
                float radians = (float) ((Math.PI * 2) / ((PolygonView) this.target).h);
                // Example with i=200, i2=100, h=6: the radius is 50 and the centre is (100,50);
                // the first vertex is at (150,50), and each further vertex turns by about 1.047
                // radians.
                int min = Math.min(i, i2) / 2;
                int i4 = i / 2;
                int i5 = i2 / 2;
                Path path3 = new Path();
                float f25 = min;
                path3.moveTo(((float) Math.cos(0.0d)) * f25 + i4, ((float) Math.sin(0.0d)) * f25 + i5);
                for (int i6 = 1; i6 < ((PolygonView) this.target).h; i6++) {
                    float f26 = radians * i6;
                    path3.lineTo((((float) Math.cos(f26)) * f25) + i4, (((float) Math.sin(f26)) * f25) + i5);
                }
                path3.close();
                return path3;
            // The view's rectangle h is overwritten with the current size on every call, so it
            // always reflects the latest bounds.
            case 13:
                CutCornerView cutCornerView = (CutCornerView) this.target;
                cutCornerView.h.set(0.0f, 0.0f, i, i2);
                float f27 = cutCornerView.i;
                float f28 = cutCornerView.j;
                float f29 = cutCornerView.k;
                float f30 = cutCornerView.l;
                Path path4 = new Path();
                // Each of the four cut amounts is clamped to 0, so a negative value leaves that
                // corner square instead of producing a crossing outline.
                if (f27 < 0.0f) {
                    f27 = 0.0f;
                }
                if (f28 < 0.0f) {
                    f28 = 0.0f;
                }
                if (f30 < 0.0f) {
                    f30 = 0.0f;
                }
                if (f29 < 0.0f) {
                    f29 = 0.0f;
                }
                // Goes clockwise from the top edge, cutting each corner diagonally by its own
                // amount; the final lineTo returns to the start point before close.
                path4.moveTo(cutCornerView.h.left + f27, cutCornerView.h.top);
                path4.lineTo(cutCornerView.h.right - f28, cutCornerView.h.top);
                path4.lineTo(cutCornerView.h.right, cutCornerView.h.top + f28);
                path4.lineTo(cutCornerView.h.right, cutCornerView.h.bottom - f29);
                path4.lineTo(cutCornerView.h.right - f29, cutCornerView.h.bottom);
                path4.lineTo(cutCornerView.h.left + f30, cutCornerView.h.bottom);
                path4.lineTo(cutCornerView.h.left, cutCornerView.h.bottom - f30);
                path4.lineTo(cutCornerView.h.left, cutCornerView.h.top + f27);
                path4.lineTo(cutCornerView.h.left + f27, cutCornerView.h.top);
                path4.close();
                return path4;
            case 14:
                Path path5 = new Path();
                float f31 = i;
                float f32 = i2;
                DiagonalView diagonalView = (DiagonalView) this.target;
                float abs2 = Math.abs(diagonalView.i);
                boolean z2 = diagonalView.getDiagonalDirection() == 1;
                // The offset uses the tangent of the angle in degrees times the width i. Example:
                // 10 degrees and i=300 give about 0.1763 * 300, which is roughly 52.9.
                float tan = (float) (Math.tan(Math.toRadians(abs2)) * i);
                int i7 = diagonalView.h;
                // Each value of h moves one corner along one side by tan, measured inside the
                // padding; z swaps which corner moves, and h outside 1 to 4 returns an empty Path.
                if (i7 != 1) {
                    if (i7 != 2) {
                        if (i7 != 3) {
                            if (i7 == 4) {
                                if (z2) {
                                    path5.moveTo(diagonalView.getPaddingLeft(), diagonalView.getPaddingTop());
                                    path5.lineTo(f31 - diagonalView.getPaddingRight(), diagonalView.getPaddingTop());
                                    path5.lineTo((f31 - diagonalView.getPaddingRight()) - tan, f32 - diagonalView.getPaddingBottom());
                                    path5.lineTo(diagonalView.getPaddingLeft(), f32 - diagonalView.getPaddingBottom());
                                    path5.close();
                                } else {
                                    path5.moveTo(diagonalView.getPaddingLeft(), diagonalView.getPaddingTop());
                                    path5.lineTo((f31 - diagonalView.getPaddingRight()) - tan, diagonalView.getPaddingTop());
                                    path5.lineTo(f31 - diagonalView.getPaddingRight(), f32 - diagonalView.getPaddingBottom());
                                    path5.lineTo(diagonalView.getPaddingLeft(), f32 - diagonalView.getPaddingBottom());
                                    path5.close();
                                }
                            }
                        } else if (z2) {
                            path5.moveTo(diagonalView.getPaddingLeft() + tan, diagonalView.getPaddingTop());
                            path5.lineTo(f31 - diagonalView.getPaddingRight(), diagonalView.getPaddingTop());
                            path5.lineTo(f31 - diagonalView.getPaddingRight(), f32 - diagonalView.getPaddingBottom());
                            path5.lineTo(diagonalView.getPaddingLeft(), f32 - diagonalView.getPaddingBottom());
                            path5.close();
                        } else {
                            path5.moveTo(diagonalView.getPaddingLeft(), diagonalView.getPaddingTop());
                            path5.lineTo(f31 - diagonalView.getPaddingRight(), diagonalView.getPaddingTop());
                            path5.lineTo(f31 - diagonalView.getPaddingRight(), f32 - diagonalView.getPaddingBottom());
                            path5.lineTo(diagonalView.getPaddingLeft() + tan, f32 - diagonalView.getPaddingBottom());
                            path5.close();
                        }
                    } else if (z2) {
                        path5.moveTo(f31 - diagonalView.getPaddingRight(), f32 - diagonalView.getPaddingBottom());
                        path5.lineTo(f31 - diagonalView.getPaddingRight(), diagonalView.getPaddingTop() + tan);
                        path5.lineTo(diagonalView.getPaddingLeft(), diagonalView.getPaddingTop());
                        path5.lineTo(diagonalView.getPaddingLeft(), f32 - diagonalView.getPaddingBottom());
                        path5.close();
                    } else {
                        path5.moveTo(f31 - diagonalView.getPaddingRight(), f32 - diagonalView.getPaddingBottom());
                        path5.lineTo(f31 - diagonalView.getPaddingRight(), diagonalView.getPaddingTop());
                        path5.lineTo(diagonalView.getPaddingLeft(), diagonalView.getPaddingTop() + tan);
                        path5.lineTo(diagonalView.getPaddingLeft(), f32 - diagonalView.getPaddingBottom());
                        path5.close();
                    }
                } else if (z2) {
                    path5.moveTo(diagonalView.getPaddingLeft(), diagonalView.getPaddingTop());
                    path5.lineTo(f31 - diagonalView.getPaddingRight(), diagonalView.getPaddingTop());
                    path5.lineTo(f31 - diagonalView.getPaddingRight(), (f32 - tan) - diagonalView.getPaddingBottom());
                    path5.lineTo(diagonalView.getPaddingLeft(), f32 - diagonalView.getPaddingBottom());
                    path5.close();
                } else {
                    path5.moveTo(f31 - diagonalView.getPaddingRight(), f32 - diagonalView.getPaddingBottom());
                    path5.lineTo(diagonalView.getPaddingLeft(), (f32 - tan) - diagonalView.getPaddingBottom());
                    path5.lineTo(diagonalView.getPaddingLeft(), diagonalView.getPaddingTop());
                    path5.lineTo(f31 - diagonalView.getPaddingRight(), diagonalView.getPaddingTop());
                    path5.close();
                }
                return path5;
            case 15:
                DottedEdgesCutCornerView dottedEdgesCutCornerView = (DottedEdgesCutCornerView) this.target;
                RectF rectF2 = dottedEdgesCutCornerView.h;
                // Resets the view's own RectF to the full size on every call, as the cut-corner
                // case does.
                rectF2.set(0.0f, 0.0f, i, i2);
                float f34 = dottedEdgesCutCornerView.i;
                float f35 = dottedEdgesCutCornerView.j;
                float f36 = dottedEdgesCutCornerView.k;
                float f37 = dottedEdgesCutCornerView.l;
                Path path6 = new Path();
                // Negative cut sizes are clamped to 0, as in the cut-corner case, before any edge
                // is drawn.
                if (f34 < 0.0f) {
                    f34 = 0.0f;
                }
                if (f35 < 0.0f) {
                    f35 = 0.0f;
                }
                if (f37 < 0.0f) {
                    f37 = 0.0f;
                }
                if (f36 < 0.0f) {
                    f36 = 0.0f;
                }
                path6.moveTo(rectF2.left + f34, rectF2.top);
                // Top edge, dotted when the edge flag 2 is set.
                if ((dottedEdgesCutCornerView.m | 2) == dottedEdgesCutCornerView.m) {
                    float start = dottedEdgesCutCornerView.o * 1.0f + (rectF2.left + f34);
                    // The second term is multiplied by 0, so the first dot starts at the spacing o
                    // past the cut point; the int cast truncates every dot position to a whole
                    // pixel.
                    int dotPos = (int) (dottedEdgesCutCornerView.n * 2.0f * 0.0f + start);
                    int dotIndex = 1;
                    float edgeEnd;
                    while (true) {
                        float dotSpacing = dottedEdgesCutCornerView.o;
                        float dotSize = dottedEdgesCutCornerView.n * 2.0f;
                        edgeEnd = rectF2.right - f35;
                        // The test uses the previous dot position plus the spacing and the dot
                        // size, so the loop ends once that sum passes the far cut point.
                        if (!(dotPos + dotSpacing + dotSize <= edgeEnd)) {
                            break;
                        }
                        // Example with left=0, f34=10, o=5, n=2: dots start at x=15, 24, 33 and so
                        // on; each dot is a curve 2n wide, and the next one starts o past its end.
                        dotPos = (int) (dotSize * (dotIndex - 1) + (dotSpacing * dotIndex + (rectF2.left + f34)));
                        float dotX = dotPos;
                        path6.lineTo(dotX, rectF2.top);
                        float radius = dottedEdgesCutCornerView.n;
                        float top = rectF2.top;
                        // The curve dips n into the shape and returns to the edge 2n further
                        // along.
                        path6.quadTo(dotX + radius, top + radius, radius * 2.0f + dotX, top);
                        dotIndex++;
                    }
                    path6.lineTo(edgeEnd, rectF2.top);
                } else {
                    path6.lineTo(rectF2.right - f35, rectF2.top);
                }
                path6.lineTo(rectF2.right, rectF2.top + f35);
                // Right edge, dotted when the edge flag 8 is set.
                boolean z3 = (dottedEdgesCutCornerView.m | 8) == dottedEdgesCutCornerView.m;
                float f48 = rectF2.right;
                if (z3) {
                    // Traces a notch n deep down the right side and back to the edge before the
                    // dots are drawn upward from the bottom cut point.
                    path6.lineTo(f48 - dottedEdgesCutCornerView.n, rectF2.top + f35);
                    path6.lineTo(rectF2.right - dottedEdgesCutCornerView.n, rectF2.bottom - f36);
                    path6.lineTo(rectF2.right, rectF2.bottom - f36);
                    // Runs from the bottom cut point toward the top one, so positions decrease and
                    // the loop compares with >= instead of <=.
                    int dotPos = (int) (rectF2.bottom - f36 - dottedEdgesCutCornerView.o * 1.0f - dottedEdgesCutCornerView.n * 2.0f * 0.0f);
                    int dotIndex = 1;
                    float edgeEnd;
                    while (true) {
                        float dotSpacing = dottedEdgesCutCornerView.o;
                        float dotSize = dottedEdgesCutCornerView.n * 2.0f;
                        edgeEnd = rectF2.top + f35;
                        if (!(dotPos - dotSpacing - dotSize >= edgeEnd)) {
                            break;
                        }
                        dotPos = (int) (rectF2.bottom - f36 - dotSpacing * dotIndex - dotSize * (dotIndex - 1));
                        float dotY = dotPos;
                        path6.lineTo(rectF2.right, dotY);
                        float right = rectF2.right;
                        float radius = dottedEdgesCutCornerView.n;
                        // Bulges n to the left, then returns to the right edge 2n higher.
                        path6.quadTo(right - radius, dotY - radius, right, dotY - radius * 2.0f);
                        dotIndex++;
                    }
                    path6.lineTo(rectF2.right, edgeEnd);
                    // Repeats the notch trace after the dots, so the notch lines are drawn twice
                    // around the dot curves.
                    path6.lineTo(rectF2.right - dottedEdgesCutCornerView.n, rectF2.top + f35);
                    path6.lineTo(rectF2.right - dottedEdgesCutCornerView.n, rectF2.bottom - f36);
                    path6.lineTo(rectF2.right, rectF2.bottom - f36);
                } else {
                    path6.lineTo(f48, rectF2.bottom - f36);
                }
                path6.lineTo(rectF2.right - f36, rectF2.bottom);
                // Bottom edge, dotted when the edge flag 1 is set.
                if ((dottedEdgesCutCornerView.m | 1) == dottedEdgesCutCornerView.m) {
                    int dotPos = (int) (rectF2.right - f36 - dottedEdgesCutCornerView.o * 1.0f - dottedEdgesCutCornerView.n * 2.0f * 0.0f);
                    int dotIndex = 1;
                    float edgeEnd;
                    while (true) {
                        float dotSpacing = dottedEdgesCutCornerView.o;
                        float dotSize = dottedEdgesCutCornerView.n * 2.0f;
                        edgeEnd = rectF2.left + f37;
                        if (!(dotPos - dotSpacing - dotSize >= edgeEnd)) {
                            break;
                        }
                        dotPos = (int) (rectF2.right - f36 - dotSpacing * dotIndex - dotSize * (dotIndex - 1));
                        float dotX = dotPos;
                        path6.lineTo(dotX, rectF2.bottom);
                        float radius = dottedEdgesCutCornerView.n;
                        float bottom = rectF2.bottom;
                        path6.quadTo(dotX - radius, bottom - radius, dotX - radius * 2.0f, bottom);
                        dotIndex++;
                    }
                    path6.lineTo(edgeEnd, rectF2.bottom);
                } else {
                    path6.lineTo(rectF2.left + f37, rectF2.bottom);
                }
                path6.lineTo(rectF2.left, rectF2.bottom - f37);
                // Left edge, dotted when the edge flag 4 is set.
                if ((dottedEdgesCutCornerView.m | 4) == dottedEdgesCutCornerView.m) {
                    int dotPos = (int) (rectF2.bottom - f37 - dottedEdgesCutCornerView.o * 1.0f - dottedEdgesCutCornerView.n * 2.0f * 0.0f);
                    int dotIndex = 1;
                    float edgeEnd;
                    while (true) {
                        float dotSpacing = dottedEdgesCutCornerView.o;
                        float dotSize = dottedEdgesCutCornerView.n * 2.0f;
                        edgeEnd = rectF2.top + f34;
                        if (!(dotPos - dotSpacing - dotSize >= edgeEnd)) {
                            break;
                        }
                        dotPos = (int) (rectF2.bottom - f37 - dotSpacing * dotIndex - dotSize * (dotIndex - 1));
                        float dotY = dotPos;
                        path6.lineTo(rectF2.left, dotY);
                        float left = rectF2.left;
                        float radius = dottedEdgesCutCornerView.n;
                        path6.quadTo(left + radius, dotY - radius, left, dotY - radius * 2.0f);
                        dotIndex++;
                    }
                    path6.lineTo(rectF2.left, edgeEnd);
                } else {
                    path6.lineTo(rectF2.left, rectF2.top + f34);
                }
                // Joins the top-left cut back to the start point so the outline closes where it
                // began.
                path6.lineTo(rectF2.left + f34, rectF2.top);
                path6.close();
                return path6;
        }
    }

    /**
     * Forwards the event to the listener stored in the RewardHolder target; the RewardItem is not
     * passed on.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardHolder) this.target).listener.onUserEarnedReward();
    }

    /**
     * resume with an onCancellation handler gives the response to CLOSE_RESPONSE if the
     * continuation was already cancelled, instead of dropping it.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ((CancellableContinuationImpl) this.target).resume(response, ResponseCloser.CLOSE_RESPONSE);
    }

    /**
     * Wraps the IOException as a failed Result, so the awaiting coroutine resumes by throwing it.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        ((CancellableContinuationImpl) this.target).resumeWith(ResultKt.createFailure(iOException));
    }

    /**
     * Sets kind to 10 and links the writer's owner back to this holder; writeGroup relies on that
     * link to pass this holder to the schema writer.
     */
    public ResultHolder(ProtoWriter protoWriter) {
        this.kind = 10;
        ProtoUtil.checkNotNull(protoWriter, "output");
        this.target = protoWriter;
        protoWriter.owner = this;
    }

    /**
     * The target is a read-only view of the caller's list, so later changes to that ArrayList
     * still show through.
     */
    public ResultHolder(ArrayList arrayList) {
        this.kind = 19;
        this.target = Collections.unmodifiableList(arrayList);
    }

    /**
     * Completes the cache edit with false; fetchFromCache completes it with true instead.
     */
    public final void release() {
        ((CacheEditor) this.target).complete(false);
    }

    /**
     * Clears the loading state only when shouldApply accepts the typeface; otherwise the loader
     * keeps its current state.
     */
    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        TypefaceLoader typefaceLoader = (TypefaceLoader) this.target;
        if (typefaceLoader.shouldApply(typeface)) {
            typefaceLoader.setLoading(false);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            // Records the bottom, left and right system insets, then reapplies them; the insets
            // are returned unconsumed, so child views still receive them.
            case 5:
                ClickEventHandler clickEventHandler = (ClickEventHandler) this.target;
                clickEventHandler.bottomInset = windowInsetsCompat.getSystemWindowInsetBottom();
                clickEventHandler.leftInset = windowInsetsCompat.getSystemWindowInsetLeft();
                clickEventHandler.rightInset = windowInsetsCompat.getSystemWindowInsetRight();
                clickEventHandler.applyInsets();
                return windowInsetsCompat;
            case 6:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                EdgeToEdgeCallback edgeToEdgeCallback = bottomSheetDialog.edgeToEdgeCallback;
                // The previous callback is removed before a new one is added, so at most one
                // edge-to-edge callback stays registered; null insets leave none.
                if (edgeToEdgeCallback != null) {
                    bottomSheetDialog.behavior.removeBottomSheetCallback(edgeToEdgeCallback);
                }
                if (windowInsetsCompat != null) {
                    bottomSheetDialog.edgeToEdgeCallback = new EdgeToEdgeCallback(bottomSheetDialog.bottomSheet, windowInsetsCompat);
                    bottomSheetDialog.edgeToEdgeCallback.setWindow(bottomSheetDialog.getWindow());
                    bottomSheetDialog.behavior.addBottomSheetCallback(bottomSheetDialog.edgeToEdgeCallback);
                }
                return windowInsetsCompat;
            default:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                WindowInsetsCompat windowInsetsCompat2 = null;
                // Insets are kept only when the layout fits system windows, otherwise null is
                // stored, so a layout that ignores them never relays out because they changed.
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    windowInsetsCompat2 = windowInsetsCompat;
                }
                // requestLayout runs only when the stored insets actually change, which avoids a
                // layout pass on every repeated dispatch.
                if (!ObjectsCompat.equals((Object) collapsingToolbarLayout.lastInsets, (Object) windowInsetsCompat2)) {
                    collapsingToolbarLayout.lastInsets = windowInsetsCompat2;
                    collapsingToolbarLayout.requestLayout();
                }
                // Consumes the system window insets, so views further down the dispatch don't
                // receive them.
                return windowInsetsCompat.consumeSystemWindowInsets();
        }
    }

    /**
     * Commits the edit, then reads a snapshot for the same key; returns null when no snapshot
     * exists.
     */
    public final SnapshotWrapper fetchFromCache() {
        CacheEditor cacheEditor = (CacheEditor) this.target;
        DiskCache2 diskCache2 = cacheEditor.cache;
        Snapshot snapshotFor;
        // Holding the cache lock across both steps means no other thread sees the entry between
        // the commit and the snapshot lookup.
        synchronized (diskCache2.lock) {
            cacheEditor.complete(true);
            snapshotFor = diskCache2.snapshotFor(cacheEditor.entry.key);
        }
        if (snapshotFor == null) {
            return null;
        }
        return new SnapshotWrapper(snapshotFor);
    }

    /**
     * Asks the editor for file index 1; getSecondary asks for index 0.
     */
    public final FsPath getPrimary() {
        return ((CacheEditor) this.target).newFile(1);
    }

    public final FsPath getSecondary() {
        return ((CacheEditor) this.target).newFile(0);
    }

    /**
     * Requires target to hold an Integer, as set by setIntValue.
     */
    public final IntHolder toIntHolder() {
        return new IntHolder((Integer) this.target);
    }

    /**
     * Stores the pair's value in the loader's queryInfos under the key's adUnitId; kinds 25 and 27
     * cast the value to ValueEntry, and 26 and the default cast it to InterstitialOrRewardedAd.
     */
    public final void storeEntry() {
        switch (this.kind) {
            case 25:
                PairHolder pairHolder = (PairHolder) this.target;
                ((ScarAdLoaderImpl) pairHolder.host).queryInfos.put(((KeyEntry) pairHolder.key).adUnitId, (ValueEntry) pairHolder.value);
                return;
            case 26:
                PairHolder pairHolder2 = (PairHolder) this.target;
                ((ScarAdLoaderImpl) pairHolder2.host).queryInfos.put(((KeyEntry) pairHolder2.key).adUnitId, (InterstitialOrRewardedAd) pairHolder2.value);
                return;
            case 27:
                PairHolder pairHolder3 = (PairHolder) this.target;
                ((ScarAdLoaderImpl) pairHolder3.host).queryInfos.put(((KeyEntry) pairHolder3.key).adUnitId, (ValueEntry) pairHolder3.value);
                return;
            default:
                PairHolder pairHolder4 = (PairHolder) this.target;
                ((ScarAdLoaderImpl) pairHolder4.host).queryInfos.put(((KeyEntry) pairHolder4.key).adUnitId, (InterstitialOrRewardedAd) pairHolder4.value);
                return;
        }
    }

    /**
     * Replaces target, so after this call only the Integer-based methods such as toIntHolder fit
     * this holder.
     */
    public final void setIntValue(Integer num) {
        this.target = num;
    }

    /**
     * Replaces target with the holder that toKeyHolder later wraps.
     */
    public final void setHolder(IntHolder intHolder) {
        this.target = intHolder;
    }

    /**
     * This and the following write methods require the ProtoWriter target set by the ProtoWriter
     * constructor and forward their field number and value to it unchanged.
     */
    public final void writeSInt32(int i, int i2) {
        ((ProtoWriter) this.target).writeSInt32(i, i2);
    }

    public final void writeSFixed64(int i, long j) {
        ((ProtoWriter) this.target).writeSFixed64(i, j);
    }

    public final void writeInt64(int i, long j) {
        ((ProtoWriter) this.target).writeInt64(i, j);
    }

    public final void writeUInt32(int i, int i2) {
        ((ProtoWriter) this.target).writeUInt32(i, i2);
    }

    /**
     * Forwards to writeBytes, not writeMessageBytes, so the message goes through the writer's
     * bytes path.
     */
    public final void writeMessage(int i, ByteMessage byteMessage) {
        ((ProtoWriter) this.target).writeBytes(i, byteMessage);
    }

    /**
     * Chooses the writer call by run-time type; any object that isn't a ByteMessage is cast to
     * SerializableMessage and throws ClassCastException if it isn't one.
     */
    public final void writeObject(int i, Object obj) {
        if (obj instanceof ByteMessage) {
            ((ProtoWriter) this.target).writeMessageBytes(i, (ByteMessage) obj);
        } else {
            ((ProtoWriter) this.target).writeMessageObject(i, (SerializableMessage) obj);
        }
    }

    public final void writeMessageWithSchema(int i, Object obj, SchemaWriter schemaWriter) {
        ((ProtoWriter) this.target).writeMessageWithSchema(i, (SerializableMessage) obj, schemaWriter);
    }

    /**
     * The start and end tags use the same field number i, so the group's body is framed between
     * them.
     */
    public final void writeGroup(int i, Object obj, SchemaWriter schemaWriter) {
        ProtoWriter protoWriter = (ProtoWriter) this.target;
        SerializableMessage serializableMessage = (SerializableMessage) obj;
        // Wire types 3 and 4 mark the start and end of a group.
        protoWriter.writeTag(i, 3);
        // The body is written through the writer's owner, the holder set in the ProtoWriter
        // constructor, so nested fields use these same forwarding methods.
        schemaWriter.writeTo(serializableMessage, protoWriter.owner);
        protoWriter.writeTag(i, 4);
    }

    /**
     * Requires target to be an IntHolder, as set by setHolder.
     */
    public final KeyHolder toKeyHolder() {
        return new KeyHolder((IntHolder) this.target);
    }

    /**
     * Calls invalidate on the button group held in target.
     */
    public final void invalidateButtons() {
        ((MaterialButtonGroup) this.target).invalidate();
    }
}
