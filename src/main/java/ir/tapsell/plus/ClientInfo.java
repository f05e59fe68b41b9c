/*
 * Immutable value holding a client type and Android client info, with equality and hashing built
 * from both fields and tolerant of nulls in either one.
 */
package ir.tapsell.plus;

public final class ClientInfo extends ClientInfo2 {
    public final AndroidClientInfo androidClientInfo;
    public final ClientType clientType;

    @Override // ir.tapsell.plus.ClientInfo2
    public final AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override // ir.tapsell.plus.ClientInfo2
    public final ClientType getClientType() {
        return this.clientType;
    }

    public ClientInfo(ClientType clientType, AndroidClientInfoData androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ClientInfo2) {
                ClientInfo2 clientInfo2 = (ClientInfo2) obj;
                ClientType clientType = this.clientType;
                // A null field matches only a null field on the other object. Otherwise the
                // field's own equals decides, first for the client type and then for the Android
                // info.
                if (clientType != null ? clientType.equals(((ClientInfo) clientInfo2).clientType) : ((ClientInfo) clientInfo2).clientType == null) {
                    AndroidClientInfo androidClientInfo = this.androidClientInfo;
                    if (androidClientInfo != null ? androidClientInfo.equals(((ClientInfo) clientInfo2).androidClientInfo) : ((ClientInfo) clientInfo2).androidClientInfo == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        ClientType clientType = this.clientType;
        // The client type hash, or 0 for null, is XORed with 1000003 and then multiplied by it,
        // and the Android info hash, or 0 for null, is XORed in last. With both fields null the
        // result is 1000003 squared wrapped to an int, which is -721379959.
        int hashCode = ((clientType == null ? 0 : clientType.hashCode()) ^ 1000003) * 1000003;
        AndroidClientInfo androidClientInfo = this.androidClientInfo;
        return hashCode ^ (androidClientInfo != null ? androidClientInfo.hashCode() : 0);
    }

    public final String toString() {
        // Both fields go through string concatenation, so null fields print as "null" rather than
        // throwing.
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
