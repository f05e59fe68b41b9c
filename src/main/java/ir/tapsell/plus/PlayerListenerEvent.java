/*
 * A ListenerSet event that carries one player State snapshot and an integer choosing which
 * SimpleBasePlayer static helper runs for each listener. ListenerSet calls invoke once per
 * registered listener, and the chosen helper receives the stored state together with that listener
 * cast to Player.Listener. Both fields are final, so one instance always targets the same helper,
 * and the same state object is shared by every listener it is dispatched to.
 */
package ir.tapsell.plus;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerListenerEvent implements ListenerSet.Event {
    /**
     * State passed unchanged to every listener call; it is never replaced after construction.
     */
    public final SimpleBasePlayer.State state;
    /**
     * Selects the helper: 0 to 23 name a case, and any other value, negative included, uses the
     * default branch.
     */
    public final int kind;

    /**
     * No range check on kind, so a value such as 99 is accepted here and later behaves like the
     * default case.
     */
    public PlayerListenerEvent(SimpleBasePlayer.State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Each branch returns right after its helper, so exactly one helper runs per
                // listener; the cast throws ClassCastException if the set holds an object that is
                // not a Player.Listener.
                SimpleBasePlayer.O(this.state, (Player.Listener) obj);
                return;
            case 1:
                SimpleBasePlayer.J(this.state, (Player.Listener) obj);
                return;
            case 2:
                SimpleBasePlayer.E(this.state, (Player.Listener) obj);
                return;
            case 3:
                SimpleBasePlayer.i(this.state, (Player.Listener) obj);
                return;
            case 4:
                SimpleBasePlayer.b(this.state, (Player.Listener) obj);
                return;
            case 5:
                SimpleBasePlayer.U(this.state, (Player.Listener) obj);
                return;
            case 6:
                SimpleBasePlayer.d0(this.state, (Player.Listener) obj);
                return;
            case 7:
                SimpleBasePlayer.P(this.state, (Player.Listener) obj);
                return;
            case 8:
                SimpleBasePlayer.w(this.state, (Player.Listener) obj);
                return;
            case 9:
                SimpleBasePlayer.V(this.state, (Player.Listener) obj);
                return;
            case 10:
                SimpleBasePlayer.h(this.state, (Player.Listener) obj);
                return;
            case 11:
                SimpleBasePlayer.W(this.state, (Player.Listener) obj);
                return;
            case 12:
                SimpleBasePlayer.R(this.state, (Player.Listener) obj);
                return;
            case 13:
                SimpleBasePlayer.e0(this.state, (Player.Listener) obj);
                return;
            case 14:
                SimpleBasePlayer.r(this.state, (Player.Listener) obj);
                return;
            case 15:
                SimpleBasePlayer.y(this.state, (Player.Listener) obj);
                return;
            case 16:
                SimpleBasePlayer.j0(this.state, (Player.Listener) obj);
                return;
            case 17:
                SimpleBasePlayer.T(this.state, (Player.Listener) obj);
                return;
            case 18:
                SimpleBasePlayer.B(this.state, (Player.Listener) obj);
                return;
            case 19:
                SimpleBasePlayer.c0(this.state, (Player.Listener) obj);
                return;
            case 20:
                SimpleBasePlayer.f0(this.state, (Player.Listener) obj);
                return;
            case 21:
                SimpleBasePlayer.Q(this.state, (Player.Listener) obj);
                return;
            case 22:
                SimpleBasePlayer.g(this.state, (Player.Listener) obj);
                return;
            case 23:
                SimpleBasePlayer.j(this.state, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.p(this.state, (Player.Listener) obj);
                return;
        }
    }
}
