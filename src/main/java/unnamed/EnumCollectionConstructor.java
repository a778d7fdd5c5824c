/*
 * Supplies Gson with empty enum collections that deserialization then fills. Kind 0 creates an
 * EnumSet and any other kind an EnumMap, both keyed by the first type argument of the captured
 * type.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements ObjectConstructor {
    public final Type elementType;
    public final int kind;

    public EnumCollectionConstructor(int i, Type type) {
        this.kind = i;
        this.elementType = type;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                Type type = this.elementType;
                // Only a parameterized type whose first argument is a concrete Class works, e.g.
                // EnumSet<Color> yields EnumSet.noneOf(Color.class). A raw EnumSet, or a wildcard
                // or type-variable argument, throws JsonIOException naming the type.
                if (type instanceof ParameterizedType) {
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        return EnumSet.noneOf((Class) type2);
                    }
                    throw new JsonIOException("Invalid EnumSet type: " + this.elementType);
                }
                throw new JsonIOException("Invalid EnumSet type: " + this.elementType);
            default:
                Type type3 = this.elementType;
                if (type3 instanceof ParameterizedType) {
                    Type type4 = ((ParameterizedType) type3).getActualTypeArguments()[0];
                    if (type4 instanceof Class) {
                        // For a map only the key argument is read; the value type is not checked
                        // here.
                        return new EnumMap((Class) type4);
                    }
                    throw new JsonIOException("Invalid EnumMap type: " + this.elementType);
                }
                throw new JsonIOException("Invalid EnumMap type: " + this.elementType);
        }
    }
}
