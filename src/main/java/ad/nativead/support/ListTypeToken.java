/*
 * Describes the type List<clazz> as a parameterized type made at run time, so a list's element
 * type can come from a Class value rather than from a compile-time type.
 */
package ad.nativead.support;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

// The type List<clazz>, for Gson to read a JSON array into.
public class ListTypeToken implements ParameterizedType {
    private final Class<?> clazz;

    public ListTypeToken(Class<?> clazz) {
        this.clazz = clazz;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{clazz};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        // Null because List is a top-level type with no enclosing owner.
        return null;
    }
}
