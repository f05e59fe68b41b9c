/*
 * Holds one process-wide extension registry, created on first use, that looks up extensions by
 * field number and containing message type. getInstance first tries a registry returned by calling
 * getEmptyRegistry reflectively on ReflectionBridge.extensionRegistryClass. If that is not
 * possible, it falls back to the shared EMPTY instance, whose map is empty.
 */
package ir.tapsell.plus;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry {
  public static final ExtensionRegistry EMPTY;
  /**
   * Volatile, so that the double-checked locking in getInstance publishes a fully built registry
   * to other threads.
   */
  public static volatile ExtensionRegistry instance;
  public final Map allExtensions;

  static
  {
    EMPTY = new ExtensionRegistry();
  }

  public ExtensionRegistry() {
    this.allExtensions = Collections.emptyMap();
  }

  public static ExtensionRegistry getInstance() {
    ExtensionRegistry result = instance;
    if (result == null) {
      synchronized (ExtensionRegistry.class) {
        // Read again under the lock, so two callers racing past the first null check do not both
        // create and store a registry.
        result = instance;
        if (result == null) {
          Class<?> registryClass = ReflectionBridge.extensionRegistryClass;
          if (registryClass != null) {
            try {
              result = (ExtensionRegistry) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
            } catch (Exception e) {
              // falls back to the empty registry below
            }
          }
          // A missing class, a reflective failure or a null return all leave result null here, so
          // EMPTY is stored instead.
          if (result == null) {
            result = EMPTY;
          }
          instance = result;
        }
      }
    }
    return result;
  }

  public final Extension findExtensionByNumber(final int fieldNumber, final SerializableMessage containingType) {
    final ExtensionKey key = new ExtensionKey(fieldNumber, containingType);
    // Builds a new key on every call, so a match depends on ExtensionKey equality rather than
    // identity. A miss returns null.
    return (Extension) allExtensions.get(key);
  }
}
