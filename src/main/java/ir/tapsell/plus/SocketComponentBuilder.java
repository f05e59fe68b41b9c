/*
 * Serves three roles chosen by constructor: kind 0 is a Hilt fragment component builder, kind 1
 * wraps a Socket as a duplex stream with source and sink providers, and kind 2 holds an executor,
 * handler, monitor and callback. The same fields hold different types in each role. build,
 * fragment, getSink and getSource never check kind and cast fields for one role, so calling them
 * on another throws ClassCastException. cancel and toString treat resource as the kind 1 socket.
 */
package ir.tapsell.plus;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketComponentBuilder implements FragmentComponentBuilder, DuplexStream {

    // 0: fragment component builder, 1: socket stream, 2: executor-backed holder
    public final int kind;

    public final Object resource;

    public final Object counter;
    public final Object readSide;
    /**
     * Not final because fragment() sets it after construction for kind 0.
     */
    public Object writeSide;

    public SocketComponentBuilder(Socket socket) throws IOException {
        this.kind = 1;
        this.resource = socket;
        this.counter = new AtomicInteger();
        this.readSide = new SourceProvider(this);
        this.writeSide = new SinkProvider(this);
    }

    public SocketComponentBuilder(ApplicationComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent, CropperModule cropperModule) {
        this.kind = 0;
        this.resource = appComponent;
        this.counter = retainedComponent;
        this.readSide = cropperModule;
    }

    public SocketComponentBuilder(Executor executor, TaskHandler handler, io.sentry.f4 monitor, TaskCallback callback) {
        this.kind = 2;
        this.resource = executor;
        this.counter = handler;
        this.readSide = monitor;
        this.writeSide = callback;
    }

    @Override
    public FragmentComponent build() {
        switch (this.kind) {
            default:
                // Throws if fragment() was not called first, since writeSide is then still null
                // for kind 0.
                Preconditions.checkBuilderRequirement((Fragment) this.writeSide, Fragment.class);
                return new FragmentComponentImpl((ApplicationComponentImpl) this.resource, (ActivityRetainedComponentImpl) this.counter, (CropperModule) this.readSide, (Fragment) this.writeSide);
        }
    }

    @Override
    public void cancel() {
        switch (this.kind) {
            default:
                try {
                    ((Socket) this.resource).close();
                    break;
                } catch (Throwable undeclared) {
                    // Rethrows the original Throwable, checked IOException included, without
                    // wrapping it; the throw keyword ends the branch here.
                    throw rethrowUnchecked(undeclared);
                }
        }
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // getClass() forces a NullPointerException for a null fragment before it is stored.
        fragment.getClass();
        this.writeSide = fragment;
        return this;
    }

    @Override
    public ByteSink getSink() {
        return (SinkProvider) this.writeSide;
    }

    @Override
    public ByteSource getSource() {
        return (SourceProvider) this.readSide;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                String str = ((Socket) this.resource).toString();
                // Same null check, applied to the socket's string before it is returned.
                str.getClass();
                return str;
        }
        return super.toString();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

}
