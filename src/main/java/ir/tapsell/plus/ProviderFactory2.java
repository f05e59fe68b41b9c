/*
 * Builds a new object on every get, with the recipe chosen by kind. Kind 0 creates a
 * SentryJobCreator. Every other kind assembles an EventStore from its two suppliers.
 */
package ir.tapsell.plus;

import android.content.Context;

import io.sentry.f4;

public final class ProviderFactory2 implements TabRowProviderMarker {
    public final int kind;
    public final ValueSupplier source;
    public final ValueSupplier fallback;

    public ProviderFactory2(ValueSupplier source, ValueSupplier fallback, int kind) {
        this.kind = kind;
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // For kind 0 both suppliers must be ContextSupplier instances. The Context is read
                // from source's field, and the second argument is fetched from fallback.
                return new SentryJobCreator((Context) ((ContextSupplier) this.source).source, (f4) ((ContextSupplier) this.fallback).get());
            default:
                ConfigBuilder firstConfig = new ConfigBuilder(6);
                ConfigBuilder secondConfig = new ConfigBuilder(5);
                HandlerHolder handlerHolder = (HandlerHolder) this.source.get();
                EventBatchConfig eventBatchConfig = EventBatchConfig.DEFAULT;
                ValueSupplier valueSupplier = this.fallback;
                // fallback is passed as the supplier itself, without calling get, while source is
                // resolved to its HandlerHolder immediately.
                return new EventStore(firstConfig, secondConfig, eventBatchConfig, handlerHolder, valueSupplier);
        }
    }
}
