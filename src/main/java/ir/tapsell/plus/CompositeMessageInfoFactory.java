/*
 * Chains several MessageInfoSource instances. A type is supported when any of them supports it,
 * and messageInfoFor uses the first supporting factory in array order.
 */
package ir.tapsell.plus;

public final class CompositeMessageInfoFactory implements MessageInfoSource {
   public MessageInfoSource[] factories;

   @Override
   public final boolean isSupported(Class type) {
      MessageInfoSource[] factories = this.factories;

      for (MessageInfoSource factory : factories) {
         if (factory.isSupported(type)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final ProtoMessageInfo messageInfoFor(Class type) {
      for (MessageInfoSource factory : this.factories) {
         if (factory.isSupported(type)) {
            return factory.messageInfoFor(type);
         }
      }

      // No factory matched: DebugLog.fail is called, and null is returned if it returns normally.
      DebugLog.fail("No factory is available for message type: ".concat(type.getName()));
      return null;
   }
}
