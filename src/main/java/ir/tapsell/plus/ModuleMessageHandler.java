/*
 * Reacts to an AdColonyRequest by reading the integer "module" and the string "message" from its
 * payload and passing both to the stored ModuleLogger. The mode fixed at construction decides the
 * two remaining log arguments: each of eight branches gives a fixed pair of a number from 0 to 3
 * and a boolean.
 */
package ir.tapsell.plus;

public final class ModuleMessageHandler implements ResultCallback {
    public final int mode;
    public final ModuleLogger handler;

    public ModuleMessageHandler(ModuleLogger moduleLogger, int i) {
        this.mode = i;
        this.handler = moduleLogger;
    }

    @Override
    public final void handle(AdColonyRequest adColonyRequest) {
        // Pairs by mode: 0 gives (0, true), 1 gives (3, false), 2 gives (3, true), 3 gives (2,
        // false), 4 gives (2, true), 5 gives (1, false), 6 gives (1, true), and 7 or any other
        // value gives (0, false). For example, mode 4 calls log(message, module, 2, true).
        switch (this.mode) {
            case 0: {
                int module = adColonyRequest.payload.readInt("module");
                this.handler.log(adColonyRequest.payload.readString("message"), module, 0, true);
                return;
            }
            case 1: {
                int module = adColonyRequest.payload.readInt("module");
                this.handler.log(adColonyRequest.payload.readString("message"), module, 3, false);
                return;
            }
            case 2: {
                int module = adColonyRequest.payload.readInt("module");
                this.handler.log(adColonyRequest.payload.readString("message"), module, 3, true);
                return;
            }
            case 3: {
                int module = adColonyRequest.payload.readInt("module");
                this.handler.log(adColonyRequest.payload.readString("message"), module, 2, false);
                return;
            }
            case 4: {
                int module = adColonyRequest.payload.readInt("module");
                this.handler.log(adColonyRequest.payload.readString("message"), module, 2, true);
                return;
            }
            case 5: {
                int module = adColonyRequest.payload.readInt("module");
                this.handler.log(adColonyRequest.payload.readString("message"), module, 1, false);
                return;
            }
            case 6: {
                int module = adColonyRequest.payload.readInt("module");
                this.handler.log(adColonyRequest.payload.readString("message"), module, 1, true);
                return;
            }
            default: {
                int module = adColonyRequest.payload.readInt("module");
                this.handler.log(adColonyRequest.payload.readString("message"), module, 0, false);
                return;
            }
        }
    }
}
