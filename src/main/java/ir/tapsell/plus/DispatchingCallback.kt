/*
 * Bundles many unrelated callback interfaces into one class. Each interface method casts the two
 * captured values, first and second, to the types that callback needs, then either does the work
 * inline or hands them to a static helper. Methods with several behaviors branch on kind, so
 * whoever builds an instance must pair each kind with values of matching types, or the casts throw
 * ClassCastException. The database methods work on an event store: apply either loads a batch of
 * events or drops events that hit the retry limit, and execute deletes given events by id. Calls
 * share no state beyond the three immutable constructor values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ir.tapsell.plus

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.MenuItem

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt
import androidx.compose.ui.text.AnnotatedString
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.EnhancedIntentService

import io.sentry.IScope
import io.sentry.ScopeCallback

import ir.tapsell.plus.gdprPackage.adGdprManagers.Implementation.AdmobGdprManager

import java.util.HashMap
import java.util.HashSet
import java.util.Objects

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.Deferred

import galnenor.account.domain.payment.MarketConnectionStatus
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.AnalyticsEvents
import galnenor.analytics.events.MarketConnectionFailedEvent
import galnenor.analytics.events.MarketConnectionSucceedEvent
import galnenor.analytics.services.AnalyticsService
import galnenor.analytics.services.SentryService
import galnenor.vitrine.MyketPaymentClient
import galnenor.vitrine.payment.PaymentResult

class DispatchingCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : DatabaseFunction,
    CallbackToFutureAdapter.Resolver<Any?>,
    ListenerSet.Event<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    CancellationSignal.OnCancelListener,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.TrackInfo<*>>,
    OnCompleteListener<Any?>,
    BatchPaymentListener,
    MenuItemSelectionListener,
    CriticalSection,
    ScopeCallback,
    SlotTableEditor.VisitSlotsInRememberOrderCallback,
    TextRangeScopeMeasurePolicy,
    ConsentUpdateSuccessListener {
    /**
     * Passes the captured controller and navigation view, with the selected item, to
     * NavigationUI.a and returns its result.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return NavigationUI.a(first as NavController, second as NavigationView, menuItem)
    }

    /**
     * The database comes in as input. Kind 22 purges events that reached 16 attempts; any other
     * kind loads a batch of stored events together with their metadata.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            22 -> {
                val sql = second as String
                val db = input as SQLiteDatabase
                val eventStore = first as EventStore
                // The supplied statement runs before the count, so the count and the delete below
                // see any rows it changed.
                db.compileStatement(sql).execute()
                // Counts are grouped per transport, so each transport gets its own dropped-event
                // total. This must run before the delete below, which removes the very rows being
                // counted.
                db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null).use { cursor ->
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        eventStore.recordDroppedEvents(count, EventDropReason.MAX_RETRIES_REACHED, transportName)
                    }
                }
                // Uses the same 16-attempt threshold as the count above.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                null
            }
            else -> {
                val eventBatchQuery = second as EventBatchQuery
                val db = input as SQLiteDatabase
                val eventStore = first as EventStore
                // The cap limits the total across all priorities, not each priority on its own.
                val maxBatchSize = eventStore.config.loadBatchSize
                val storedEvents = eventStore.loadEvents(db, eventBatchQuery, maxBatchSize)
                // Fill the remaining batch space with events of the other priorities
                for (priority in EventPriority.values()) {
                    if (priority != eventBatchQuery.priority) {
                        // Example: with a cap of 50 and 30 events already loaded for the requested
                        // priority, the next priority may add up to 20. Once the list holds 50,
                        // limit is 0 and the loop stops, skipping the remaining priorities.
                        val limit = maxBatchSize - storedEvents.size
                        if (limit <= 0) break
                        storedEvents.addAll(
                            eventStore.loadEvents(
                                db,
                                eventBatchQuery.withPriority(priority),
                                limit
                            )
                        )
                    }
                }
                val metadataMap = HashMap<Long, MutableSet<MetadataEntry>>()
                // Builds an SQL IN clause from the loaded ids, such as "event_id IN (4,7,9)", with
                // commas only between ids.
                val eventIds = buildString {
                    append("event_id IN (")
                    for (i in storedEvents.indices) {
                        val eventId = storedEvents[i].id
                        append(eventId)
                        if (i < storedEvents.size - 1) append(',')
                    }
                    append(')')
                }
                db.query(
                    "event_metadata",
                    arrayOf("event_id", "name", "value"),
                    eventIds,
                    null,
                    null,
                    null,
                    null,
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(0)
                        val entry =
                            MetadataEntry(cursor.getString(1), cursor.getString(2))
                        // Metadata rows are grouped into a set per event id, so an event with
                        // several rows collects all of them.
                        metadataMap.getOrPut(eventId) { HashSet() }.add(entry)
                    }
                }
                // Each event that has metadata is rebuilt with those entries added and replaced in
                // place through the list iterator, which keeps batch order. Events without
                // metadata stay as loaded.
                val iterator = storedEvents.listIterator()
                while (iterator.hasNext()) {
                    val storedEvent = iterator.next()
                    val id = storedEvent.id
                    if (id in metadataMap) {
                        val entries = metadataMap[id]
                        val eventBuilder2 = storedEvent.event.toBuilder()
                        entries?.forEach { entry ->
                            eventBuilder2.addMetadata(entry.name, entry.value)
                        }
                        iterator.set(
                            StoredEvent(
                                id,
                                storedEvent.query,
                                eventBuilder2.build()
                            )
                        )
                    }
                }
                // Returns the same list filled above, now holding the rebuilt events.
                storedEvents
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val enhancedIntentService = first as EnhancedIntentService
        val intent = second as Intent
        EnhancedIntentService.b(enhancedIntentService, intent, task)
    }

    override fun onConsentInfoUpdateSuccess() {
        val manager = first as AdmobGdprManager
        val activity = second as Activity
        AdmobGdprManager.c(manager, activity)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return CoroutineAdapterKt.a(first as Deferred<*>, second, completer)
    }

    override fun onCancel() {
        DefaultSpecialEffectsController.e(first as Animator, second as SpecialEffectsController.Operation)
    }

    /**
     * Kinds 2, 3 and 5 to 11 each pass a differently typed second value, along with the event time
     * in first, to a collector helper. Kind 4 and any kind outside 2 to 11 treat second as
     * TrackSelectionParameters.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            2 ->
                DefaultAnalyticsCollector.k0(
                    first as AnalyticsListener.EventTime,
                    second as PlaybackParameters,
                    listener as AnalyticsListener,
                )
            3 ->
                DefaultAnalyticsCollector.e(
                    first as AnalyticsListener.EventTime,
                    second as Player.Commands,
                    listener as AnalyticsListener,
                )
            5 ->
                DefaultAnalyticsCollector.g0(
                    first as AnalyticsListener.EventTime,
                    second as AudioAttributes,
                    listener as AnalyticsListener,
                )
            6 ->
                DefaultAnalyticsCollector.f(
                    first as AnalyticsListener.EventTime,
                    second as Metadata,
                    listener as AnalyticsListener,
                )
            7 ->
                DefaultAnalyticsCollector.N(
                    first as AnalyticsListener.EventTime,
                    second as Tracks,
                    listener as AnalyticsListener,
                )
            8 ->
                DefaultAnalyticsCollector.m(
                    first as AnalyticsListener.EventTime,
                    second as List<*>,
                    listener as AnalyticsListener,
                )
            9 ->
                DefaultAnalyticsCollector.i0(
                    first as AnalyticsListener.EventTime,
                    second as DeviceInfo,
                    listener as AnalyticsListener,
                )
            10 ->
                DefaultAnalyticsCollector.t(
                    first as AnalyticsListener.EventTime,
                    second as VideoSize,
                    listener as AnalyticsListener,
                )
            11 ->
                DefaultAnalyticsCollector.k(
                    first as AnalyticsListener.EventTime,
                    second as CueGroup,
                    listener as AnalyticsListener,
                )
            else ->
                DefaultAnalyticsCollector.x(
                    first as AnalyticsListener.EventTime,
                    second as TrackSelectionParameters,
                    listener as AnalyticsListener,
                )
        }
    }

    /**
     * Called after listener iteration finishes, with the collected event flags. Here first must be
     * the collector and second the player.
     */
    override fun invoke(
        listener: Any,
        flags: FlagSet,
    ) {
        DefaultAnalyticsCollector.A(first as DefaultAnalyticsCollector, second as Player, listener as AnalyticsListener, flags)
    }

    override fun visit(
        groupIndex: Int,
        groupStartIndex: Int,
        group: Any?,
    ): Boolean {
        return SlotTableEditorKt.a(first as SlotTableEditor, second as RememberManager, groupIndex, groupStartIndex, group)
    }

    /**
     * Kind 19 handles the setup result inline for MyketPaymentClient2; any other kind delegates to
     * MyketPaymentClient.handleSetupResult.
     */
    fun onSetupResult(billingResult: BillingResult) {
        when (kind) {
            19 -> {
                val myketPaymentClient = first as MyketPaymentClient2
                val function1 = second as Function1<MarketConnectionStatus, Unit>

                val isSuccess = billingResult.isSuccess()
                val responseCode = billingResult.response
                val analyticsService: AnalyticsService = myketPaymentClient.analyticsService

                if (!isSuccess) {
                    // Objects.requireNonNull throws NullPointerException when the result has no
                    // message, so on that path the callback is never reached.
                    analyticsService.logEvent(
                        AnalyticsEventType.MyketPayment,
                        MarketConnectionFailedEvent(
                            Objects.requireNonNull(billingResult.message),
                            responseCode,
                            false,
                        )
                    )
                    // Response code 3 also turns off direct purchase on the client. Both paths
                    // then report Failed before destroyPayment is called.
                    if (responseCode == 3) {
                        myketPaymentClient.useDirectPurchase = false
                        function1.invoke(MarketConnectionStatus.Failed)
                    } else {
                        function1.invoke(MarketConnectionStatus.Failed)
                    }
                    myketPaymentClient.destroyPayment()
                } else {
                    analyticsService.logEvent(AnalyticsEventType.MyketPayment, MarketConnectionSucceedEvent)
                    function1.invoke(MarketConnectionStatus.Success)
                    // After success, stored purchases are queried with the client's consume
                    // listener. The ?. call skips this when billingClient is null.
                    myketPaymentClient.billingClient?.queryPurchasesAsync(myketPaymentClient.consumeListener)
                }
            }
            else -> {
                val myketPaymentClient = first as MyketPaymentClient
                val function1 = second as Function1<MarketConnectionStatus, Unit>
                MyketPaymentClient.handleSetupResult(myketPaymentClient, function1, billingResult)
            }
        }
    }

    override fun onPurchasesQueried(
        billingResult: BillingResult,
        purchaseResultList: PaymentBatch,
    ) {
        when (kind) {
            17 -> {
                val paymentResult = first as PaymentResult.Success
                val myketPaymentClient = second as MyketPaymentClient
                MyketPaymentClient.handleConsumeResult(paymentResult, myketPaymentClient, billingResult, purchaseResultList)
            }
            else -> {
                val paymentResult1 = first as galnenor.account.domain.payment.PaymentResult.Success
                val myketPaymentClient1 = second as MyketPaymentClient2
                // A failed query returns without consuming anything.
                if (!billingResult.isSuccess()) return

                for (purchase in purchaseResultList.getAllPurchases()) {
                    // Every purchase whose token matches the paid result is consumed, each with a
                    // new MultiFactory(18) listener. If no purchase matches, nothing is consumed.
                    if (purchase.purchaseToken == paymentResult1.token) {
                        myketPaymentClient1.billingClient?.consumeAsync(
                            purchase,
                            MultiFactory(18)
                        )
                    }
                }
            }
        }
    }

    /**
     * Deletes the given stored events from the events table by id, always returning null.
     */
    override fun execute(): Any? {
        val deleteEventsJob = first as DeleteEventsJob
        val storedEvents = second as Iterable<*>
        val eventStore = deleteEventsJob.store as EventStore
        // An empty collection skips the statement entirely, so no DELETE with an empty id list is
        // ever built.
        if (storedEvents.iterator().hasNext()) {
            val sql = "DELETE FROM events WHERE _id in " + EventStore.formatIdList(storedEvents)
            eventStore.getDatabase().compileStatement(sql).execute()
        }
        return null
    }

    override fun measure(scope: TextRangeLayoutMeasureScope): TextRangeLayoutMeasureResult {
        return TextLinkScope.k(first as TextLinkScope, second as AnnotatedString.Range, scope)
    }

    /**
     * Kind 24 forwards an error entry keyed by screen; any other kind forwards a full analytics
     * event. Both pass the given Sentry scope along.
     */
    override fun run(js: IScope) {
        when (kind) {
            24 -> {
                val screenKey = first as String
                val analyticsEventType = second as AnalyticsEventType
                SentryService.forwardLogErrorToSentry(screenKey, analyticsEventType, js)
            }
            else -> {
                val analyticsEvents = first as AnalyticsEvents
                val analyticsEventType = second as AnalyticsEventType
                SentryService.forwardLogEventToSentry(analyticsEvents, analyticsEventType, js)
            }
        }
    }

    override fun create(
        rendererIndex: Int,
        group: TrackGroup,
        tracks: IntArray,
    ): List<DefaultTrackSelector.TrackInfo<*>> {
        // Kind 14 expects second to be an IntArray, and any other kind expects a String. Both
        // branches also take the selector parameters from first.
        return if (kind == 14) {
            DefaultTrackSelector.c(first as DefaultTrackSelector.Parameters, second as IntArray, rendererIndex, group, tracks)
        } else {
            DefaultTrackSelector.f(first as DefaultTrackSelector.Parameters, second as String, rendererIndex, group, tracks)
        }
    }
}
