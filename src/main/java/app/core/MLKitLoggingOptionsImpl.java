/*
 * Immutable value holding a library name, a Firelog flag and an event type, with equality against
 * any LoggingOptions through its accessors, a matching hash and a readable string form.
 */
package app.core;

final class MLKitLoggingOptionsImpl extends LoggingOptions {
    private final String libraryName;
    private final boolean enableFirelog;
    private final int firelogEventType;

    MLKitLoggingOptionsImpl(String library, boolean firelog, int event, LoggingOptionsBuilder builder) {
        this.libraryName = library;
        this.enableFirelog = firelog;
        this.firelogEventType = event;
    }

    @Override
    public final int firelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String libraryName() {
        return libraryName;
    }

    @Override
    public final boolean enableFirelog() {
        return enableFirelog;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this){
            return true;
        }
        if((obj instanceof LoggingOptions)){
            LoggingOptions another = (LoggingOptions) obj;
            // libraryName must be non-null, since both equals and hashCode call methods on it.
            if (libraryName.equals(another.libraryName()) && enableFirelog == another.enableFirelog() && firelogEventType == another.firelogEventType()) {
                return true;
            }else{
                return false;
            }
        } else {
             return false;
        }

         
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with the multiplier 1000003 and XOR; the flag contributes 1231
        // when true and 1237 when false, the same values Boolean.hashCode uses.
        return (((((1000003 ^ libraryName.hashCode()) * 1000003) ^ (true != enableFirelog ? 1237 : 1231)) * 1000003) ^ firelogEventType);
    }

    @Override
    public final String toString() {
        boolean len = enableFirelog;
        int eventType = firelogEventType;
        // Example output: MLKitLoggingOptions{libraryName=lib, enableFirelog=true,
        // firelogEventType=3}.
        StringBuilder build = new StringBuilder("MLKitLoggingOptions{libraryName=");
            build.append(libraryName);
            build.append(", enableFirelog=");
            build.append(len);
            build.append(", firelogEventType=");
            build.append(eventType);
            build.append("}");
        return build.toString();
    }
}
