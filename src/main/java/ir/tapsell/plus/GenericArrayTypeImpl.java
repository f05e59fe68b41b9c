/*
 * Implements GenericArrayType by holding one component type, normalized through Logger at
 * construction. Equality, hashing and printing all work from that stored value.
 */
package ir.tapsell.plus;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = Logger.normalizeType(type);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares against any GenericArrayType implementation, not only this class, and leaves
        // the actual check to Logger.typesEqual.
        return (obj instanceof GenericArrayType) && Logger.typesEqual(this, (GenericArrayType) obj);
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return Logger.typeToString(this.componentType) + "[]";
    }
}
