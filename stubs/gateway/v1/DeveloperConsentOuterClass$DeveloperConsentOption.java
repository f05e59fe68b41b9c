// Stand-in for Unity Ads' gateway protocol (gateway.v1, not served): the message DeveloperConsentOuterClass.DeveloperConsentOption,
// with public setters, as the in-tree builders call them. Fields of the SDK's own types (byte
// strings, timestamps) are held as given.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

import ir.tapsell.plus.ConsentType;
import ir.tapsell.plus.ConsentValue;

@SuppressWarnings("rawtypes")
public final class DeveloperConsentOuterClass$DeveloperConsentOption extends GeneratedMessageLite {
    private static final DeveloperConsentOuterClass$DeveloperConsentOption DEFAULT_INSTANCE = new DeveloperConsentOuterClass$DeveloperConsentOption();

    private String customType;
    private ConsentType type;
    private ConsentValue value;

    public void setCustomType(String value) {
        this.customType = value;
    }

    public ConsentType getType() {
        return type;
    }

    public void setType(ConsentType value) {
        this.type = value;
    }

    public void setValue(ConsentValue value) {
        this.value = value;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeveloperConsentOuterClass$DeveloperConsentOption();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
