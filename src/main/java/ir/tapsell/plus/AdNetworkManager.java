/*
 * Keeps one untyped delegate and reuses it for unrelated roles: an ad-network registry, Sentry
 * exception building, a shape corner transform, window-inset forwarding, a dependency graph
 * builder and an HTTP header map. Each instance method casts delegate to the type it needs, such
 * as HashMap, MaterialShapeDrawable, Context, StackFrameFactory, LinkedHashMap or AppBarLayout. So
 * an instance works only for the methods that match what was stored, and the others throw
 * ClassCastException. initAdNetwork fills the map that getAdNetwork reads, so it must run first
 * for each enum. The static header, throwable and exception helpers read no instance state.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdNetworkModel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

public final class AdNetworkManager implements io.sentry.y1, OnApplyWindowInsetsListener, CornerValueTransform {
    /**
     * Created lazily by getInstance and null until the first call.
     */
    public static AdNetworkManager instance;
    /**
     * Typed only as Object; its runtime type decides which instance methods can run without a
     * ClassCastException.
     */
    public Object delegate;

    /**
     * Selector 8 stores an empty HashMap, which initAdNetwork and getAdNetwork use as the
     * registry. Any other value stores an io.sentry.android.core.s0 built from io.sentry.e3.a.
     */
    public AdNetworkManager(int i) {
        switch (i) {
            case 8:
                delegate = new HashMap<>();
                return;
            default:
                delegate = new io.sentry.android.core.s0(io.sentry.e3.a);
                return;
        }
    }

    public static String buildSentryAuthHeader(String dsn) {
        if (dsn != null) {
            Matcher matcher = Pattern.compile("https:\\/\\/([a-z0-9]+)@[a-z]+\\.[a-z]+\\.[a-z]+\\/api\\/\\d+\\/store\\/")
                    .matcher(dsn);
            if (matcher.find()) {
                return "Sentry sentry_version=7,sentry_client=sentry-java/1.7.14-548f5,sentry_key=" + matcher.group(1);
            }
        }
        return null;
    }

    // Prints the stack trace and tells whether its top frame lies in the SDK package.
    public static boolean isSdkThrowable(Throwable throwable) {
        // Uses the direct cause's stack when there is one, looking only one level deep; otherwise
        // it uses the throwable's own stack.
        StackTraceElement[] stackTrace = (throwable.getCause() != null ? throwable.getCause() : throwable).getStackTrace();
        for (StackTraceElement element : stackTrace) {
            System.out.println(element.toString());
        }
        // Checks only the first frame, the innermost call, with a substring match on its text.
        return stackTrace[0].toString().contains("ir.tapsell.plus");
    }

    public static AdNetworkManager getInstance() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from each creating an instance.
        if (instance == null) {
            synchronized (AdNetworkManager.class) {
                if (instance == null) {
                    AdNetworkManager manager = new AdNetworkManager();
                    manager.delegate = new SingletonState(3);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * Builds a Sentry exception record from the throwable's class, message and the given frames.
     * For example, java.lang.IllegalStateException gets type IllegalStateException and module
     * java.lang. When getPackage() returns null, the full name is kept and the module is null.
     */
    public static io.sentry.protocol.v createSentryException(Throwable throwable, io.sentry.protocol.o mechanism, Long threadId,
            List frames, boolean snapshot) {
        Package pkg = throwable.getClass().getPackage();
        String name = throwable.getClass().getName();
        io.sentry.protocol.v exception = new io.sentry.protocol.v();
        String message = throwable.getMessage();
        if (pkg != null) {
            name = name.replace(pkg.getName() + ".", "");
        }
        String module = pkg != null ? pkg.getName() : null;
        // A stack trace is attached only for a non-null, non-empty frame list; when snapshot is
        // set, b() is also called on it.
        if (frames != null && !frames.isEmpty()) {
            io.sentry.protocol.c0 stackTrace = new io.sentry.protocol.c0(frames);
            if (snapshot) {
                stackTrace.b();
            }
            exception.h(stackTrace);
        }
        exception.i(threadId);
        exception.j(name);
        exception.f(mechanism);
        exception.g(module);
        exception.k(message);
        return exception;
    }

    @Override
    public CornerValue apply(CornerValue cornerValue) {
        if (cornerValue instanceof RelativeCornerValue) {
            return cornerValue;
        }
        return new InsetCornerValue(-((MaterialShapeDrawable) delegate).getStrokeInsetLength(), cornerValue);
    }

    /**
     * Returns null when initAdNetwork has not registered this enum yet.
     */
    public AdNetworkBase getAdNetwork(AdNetworkEnum adNetworkEnum) {
        DebugLog.log(3, DebugLog.tag("AdNetworkManager"), "getAdNetwork", null);
        return (AdNetworkBase) ((HashMap) delegate).get(adNetworkEnum);
    }

    public void initAdNetwork(Context context, AdNetworkEnum adNetworkEnum, AdNetworkModel adNetworkModel) {
        DebugLog.log(3, DebugLog.tag("AdNetworkManager"), "initAdNetwork", null);
        HashMap adNetworkHashMap = (HashMap) delegate;
        // Only the first call for each enum creates a network and writes its ids into the shared
        // settings; later calls with another model change nothing.
        if (!adNetworkHashMap.containsKey(adNetworkEnum)) {
            String added = "adNetwork ".concat(adNetworkEnum.name()).concat(" added to HashMap");
            DebugLog.log(3, DebugLog.tag("AdNetworkManager"), added, null);
            String lookup = "getAdNetworkClassByName " + adNetworkEnum;
            DebugLog.log(3, DebugLog.tag("AdNetworkManager"), lookup, null);
            AdNetworkBase adNetwork;
            // Each case copies the model's id into the AppConfigHolder settings before it
            // constructs the network. Chartboost also copies the signature and Mintegral the key.
            // UNITY_ADS and AD_MOB share AdMobUnityAdNetwork with selectors 1 and 0.
            switch (adNetworkEnum) {
                case TAPSELL:
                    DebugLog.log(3, DebugLog.tag("AdNetworkManager"), "init tapsell", null);
                    AppConfigHolder.getInstance().settings.tapsellId = adNetworkModel.getParams().getId();
                    adNetwork = new TapsellAdNetwork(context);
                    break;
                case UNITY_ADS:
                    DebugLog.log(3, DebugLog.tag("AdNetworkManager"), "init unity", null);
                    AppConfigHolder.getInstance().settings.unityAdId = adNetworkModel.getParams().getId();
                    adNetwork = new AdMobUnityAdNetwork(context, 1);
                    break;
                case AD_MOB:
                    DebugLog.log(3, DebugLog.tag("AdNetworkManager"), "init adMob", null);
                    AppConfigHolder.getInstance().settings.adMobId = adNetworkModel.getParams().getId();
                    adNetwork = new AdMobUnityAdNetwork(context, 0);
                    break;
                case CHARTBOOST:
                    DebugLog.log(3, DebugLog.tag("AdNetworkManager"), "init chartBoost", null);
                    AppConfigHolder.getInstance().settings.chartBoostId = adNetworkModel.getParams().getId();
                    AppConfigHolder.getInstance().settings.chartBoostSig = adNetworkModel.getParams().getSignature();
                    adNetwork = new ChartboostAdNetwork(context);
                    break;
                case FACEBOOK:
                    DebugLog.log(3, DebugLog.tag("AdNetworkManager"), "init facebook", null);
                    AppConfigHolder.getInstance().settings.facebookId = adNetworkModel.getParams().getId();
                    adNetwork = new FacebookAdNetwork(context);
                    break;
                case APPLOVIN:
                    DebugLog.log(3, DebugLog.tag("AdNetworkManager"), "init applovin", null);
                    AppConfigHolder.getInstance().settings.appLovinId = adNetworkModel.getParams().getId();
                    adNetwork = new AppLovinAdNetwork(context);
                    break;
                case MINTEGRAL:
                    DebugLog.log(3, DebugLog.tag("AdNetworkManager"), "init mintegral", null);
                    AppConfigHolder.getInstance().settings.mintegralId = adNetworkModel.getParams().getId();
                    AppConfigHolder.getInstance().settings.mintegralKey = adNetworkModel.getParams().getKey();
                    adNetwork = new MintegralAdNetwork(context);
                    break;
                // Any other enum value falls back to a TapsellAdNetwork without storing an id.
                default:
                    adNetwork = new TapsellAdNetwork(context);
                    break;
            }
            adNetworkHashMap.put(adNetworkEnum, adNetwork);
        }
    }

    @Override
    public boolean g() {
        // Passes the fatal logger of the io.sentry.h7 held in delegate to io.sentry.d6.d().c and
        // returns that result.
        return io.sentry.d6.d().c(((io.sentry.h7) delegate).getFatalLogger());
    }

    // Wires the cached sources of the graph from the stored context.
    public DependencyGraph buildGraph() {
        Context context = (Context) delegate;
        // A null delegate goes to StateChecks.fail with the message, and the method then returns
        // null.
        if (context != null) {
            DependencyGraph graph = new DependencyGraph();
            graph.sharedSource = CachingSource.of(DebugLog.defaultSource);
            InstanceSource contextSource = new InstanceSource(context, 1);
            graph.contextSource = contextSource;
            InstanceSource wrappedSource = new InstanceSource(contextSource, 0);
            graph.contextPairSource = CachingSource.of(new PairSource(contextSource, wrappedSource, 0));
            InstanceSource baseSource = graph.contextSource;
            graph.contextReader = new ContextReader(baseSource, 1);
            ValueSource cachedReader = graph.cachedContextReader = CachingSource.of(new ContextReader(baseSource, 0));
            ContextReader reader = graph.contextReader;
            // The combined source, cached once, is reused as input by the triple, quintuple,
            // septuple and quadruple sources, so they all share that one instance.
            ValueSource combined = CachingSource.of(new PairSource(reader, cachedReader, 1));
            graph.combinedSource = combined;
            ConstantSource constant = new ConstantSource(1);
            InstanceSource graphContext = graph.contextSource;
            TripleSource triple = new TripleSource(graphContext, combined, constant, 0);
            ValueSource shared = graph.sharedSource;
            ValueSource pair = graph.contextPairSource;
            QuintupleSource quintuple = new QuintupleSource(shared, pair, triple, combined, combined);
            SeptupleSource septuple = new SeptupleSource(graphContext, pair, combined, triple, shared, combined, combined);
            QuadrupleSource quadruple = new QuadrupleSource(shared, combined, triple, combined);
            // The root is a cached triple of the three composite sources, so it is built last,
            // once all of them exist.
            graph.rootSource = CachingSource.of(new TripleSource(quintuple, septuple, quadruple, 1));
            return graph;
        }
        StateChecks.fail(Context.class.getCanonicalName(), " must be set");
        return null;
    }

    public void checkCallingPackage(io.sentry.android.core.z0 provider) {
        // Only on API levels 26 to 28 inclusive, the calling package must equal the provider's own
        // package, and a null caller is rejected too. Other levels return without a check.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && sdk <= 28) {
            String callingPackage = provider.getCallingPackage();
            String packageName = provider.getContext().getPackageName();
            if (callingPackage == null || !callingPackage.equals(packageName)) {
                throw new SecurityException("Provider does not allow for granting of Uri permissions");
            }
        }
    }

    // Walks the cause and suppressed chain, adding each throwable once to the front of the deque.
    public void collectExceptions(Throwable throwable, AtomicInteger counter, HashSet visited, ArrayDeque exceptions,
            String mechanismType) {
        // parentId starts from the counter's current value, so a recursive call for suppressed
        // throwables links its first record to the id issued most recently.
        int parentId = counter.get();
        String type = mechanismType;
        // visited.add returns false for a throwable already seen, which ends the walk and keeps
        // cause cycles from looping forever.
        while (throwable != null && visited.add(throwable)) {
            // The first record uses the caller's mechanism type and defaults to chained. Each
            // later cause resets type to null, so it becomes chained.
            if (type == null) {
                type = "chained";
            }
            Thread thread;
            boolean snapshot;
            io.sentry.protocol.o mechanism;
            // A wrapper throwable supplies its own mechanism, thread and snapshot flag, and the
            // walk goes on with the inner throwable it holds.
            if (throwable instanceof io.sentry.exception.a) {
                io.sentry.exception.a wrapped = (io.sentry.exception.a) throwable;
                mechanism = wrapped.a();
                Throwable inner = wrapped.c();
                thread = wrapped.b();
                snapshot = wrapped.d();
                throwable = inner;
            } else {
                mechanism = new io.sentry.protocol.o();
                thread = Thread.currentThread();
                snapshot = false;
            }
            // True only when mechanism.b() is exactly Boolean.FALSE; a null result counts as
            // false.
            boolean unhandled = Boolean.FALSE.equals(mechanism.b());
            ArrayList frames = ((StackFrameFactory) delegate).toFrames(throwable.getStackTrace(), unhandled);
            // addFirst puts each record before the ones made earlier, so the first throwable
            // walked ends up last in the deque.
            exceptions.addFirst(createSentryException(throwable, mechanism,
                    thread != null ? Long.valueOf(thread.getId()) : null, frames, snapshot));
            // A type already set on the wrapper's mechanism is kept.
            if (mechanism.a() == null) {
                mechanism.f(type);
            }
            // A negative counter means there is no parent yet. Trace with the counter at -1: the
            // top throwable gets id 0 and no parent, and its cause gets parent 0 and id 1.
            if (counter.get() >= 0) {
                mechanism.e(parentId);
            }
            parentId = counter.incrementAndGet();
            mechanism.c(parentId);
            // Suppressed throwables are walked recursively before the cause and tagged suppressed.
            // They share the counter, visited set and deque.
            Throwable[] suppressed = throwable.getSuppressed();
            if (suppressed != null && suppressed.length > 0) {
                for (Throwable suppressedThrowable : suppressed) {
                    collectExceptions(suppressedThrowable, counter, visited, exceptions, "suppressed");
                }
            }
            throwable = throwable.getCause();
            type = null;
        }
    }

    /**
     * The key is lowercased with Locale.ROOT to give cache-control. put replaces any values
     * already there with a mutable list of one element.
     */
    public void setCacheControl(String value) {
        Map headers = (LinkedHashMap) delegate;
        String key = "Cache-Control".toLowerCase(Locale.ROOT);
        headers.put(key, CollectionsKt.mutableListOf(new String[]{value}));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        // Hands the insets to the AppBarLayout held in delegate and returns whatever it returns.
        return ((AppBarLayout) delegate).onWindowInsetChanged(compat);
    }

    /**
     * Stores any object as delegate; the caller's choice decides which methods will work.
     */
    public AdNetworkManager(Object delegate) {
        this.delegate = delegate;
    }

    public AdNetworkManager() {
    }
}
