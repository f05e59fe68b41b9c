/*
 * Caches one protobuf schema per message class for the whole process. Each schema is built on the
 * first request and returned from the map afterwards. On a miss, schemaFor checks the class type
 * and asks the message-info factory for its info. It then builds a message-set schema if flag bit
 * 2 is set; otherwise it builds through l.x with lite or full helpers, with extension support only
 * for non-proto3 syntax. putIfAbsent ensures that callers racing on one class all receive the same
 * instance.
 */
package ir.tapsell.plus;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry instance = new SchemaRegistry();
    /**
     * Its target is cast to CompositeMessageInfoFactory on every cache miss, so it must hold that
     * type.
     */
    public final ResultHolder messageInfoFactory = new ResultHolder(0);
    /**
     * Keys are message classes and values are their schemas. ConcurrentHashMap rejects null keys,
     * so messageType must not be null.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();

    public final ProtoSchema schemaFor(Class messageType) {
        ArgumentChecks.checkNotNull(messageType, "messageType");
        ConcurrentHashMap cache = this.schemaCache;
        ProtoSchema cached = (ProtoSchema) cache.get(messageType);
        if (cached == null) {
            ResultHolder factory = this.messageInfoFactory;
            Class generatedMessageClass = com.google.protobuf.n.a;
            // A class is rejected only when it is not a GeneratedMessageLite subclass and n.a is
            // non-null and also not a supertype of it. When n.a is null, any class passes this
            // check.
            if (!com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)
                    && generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                MultiDispatcher.throwIllegalArgumentMessage("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                return null;
            }
            ProtoMessageInfo messageInfo = ((CompositeMessageInfoFactory) factory.target).messageInfoFor(messageType);
            ProtoSchema schema;
            // flag bit 2 selects the message-set schema
            if ((messageInfo.flags & 2) == 2) {
                // Lite message sets pair n.c with the lite extension handler. Full ones pair n.b
                // with ExtensionSupport.full, which is checked for null first.
                if (com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    com.google.protobuf.o unknownFieldSchema = com.google.protobuf.n.c;
                    ExtensionHandler extensionHandler = ExtensionSupport.lite;
                    SerializableMessage message = messageInfo.schema;
                    schema = new com.google.protobuf.m_2(unknownFieldSchema, extensionHandler, message);
                } else {
                    com.google.protobuf.o unknownFieldSchema = com.google.protobuf.n.b;
                    ExtensionHandler extensionHandler = ExtensionSupport.full;
                    if (extensionHandler == null) {
                        MultiDispatcher.throwIllegalStateMessage("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    SerializableMessage message = messageInfo.schema;
                    schema = new com.google.protobuf.m_2(unknownFieldSchema, extensionHandler, message);
                }
            } else if (com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                switch (messageInfo.getSyntax()) {
                    // Proto3 messages get null for extension support. Every other syntax gets
                    // ExtensionSupport.lite.
                    case PROTO3:
                        schema = com.google.protobuf.l.x(messageInfo, InstanceSchemas.lite, ListSchemas.lite,
                                com.google.protobuf.n.c, null, MapSchemas.lite);
                        break;
                    default:
                        schema = com.google.protobuf.l.x(messageInfo, InstanceSchemas.lite, ListSchemas.lite,
                                com.google.protobuf.n.c, ExtensionSupport.lite, MapSchemas.lite);
                        break;
                }
            } else {
                switch (messageInfo.getSyntax()) {
                    // Mirrors the lite branch with the full helpers and n.b. Only the non-proto3
                    // case needs ExtensionSupport.full, so only that case null-checks it.
                    case PROTO3:
                        schema = com.google.protobuf.l.x(messageInfo, InstanceSchemas.full, ListSchemas.full,
                                com.google.protobuf.n.b, null, MapSchemas.full);
                        break;
                    default:
                        {
                            InstanceSchema instanceSchema = InstanceSchemas.full;
                            ListSchema listSchema = ListSchemas.full;
                            com.google.protobuf.o unknownFieldSchema = com.google.protobuf.n.b;
                            ExtensionHandler extensionHandler = ExtensionSupport.full;
                            if (extensionHandler != null) {
                                schema = com.google.protobuf.l.x(messageInfo, instanceSchema, listSchema,
                                        unknownFieldSchema, extensionHandler, MapSchemas.full);
                                break;
                            }
                            MultiDispatcher.throwIllegalStateMessage("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                }
            }
            // Two threads can both build a schema for the same class. putIfAbsent keeps the first
            // one stored, so the later thread returns that one and drops its own.
            ProtoSchema existing = (ProtoSchema) cache.putIfAbsent(messageType, schema);
            if (existing != null) {
                return existing;
            }
            return schema;
        }
        return cached;
    }
}
