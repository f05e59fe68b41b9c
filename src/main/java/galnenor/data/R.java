package galnenor.data;

public final class R {

    private R() {
    }
}
