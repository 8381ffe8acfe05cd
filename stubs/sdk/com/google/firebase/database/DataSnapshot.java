// Stand-in for the Realtime Database snapshot (com.google.firebase.database); see
// FirebaseDatabase.java. getValue converts the stored value to the type a GenericTypeIndicator
// names, as the real one does: maps and lists by their element types, numbers to the wanted number
// type (so 24 is read as 24.0 for a Double).
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String mPath;
    private final Object mValue;

    DataSnapshot(String path, Object value) {
        mPath = path;
        mValue = value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        Type superclass = typeIndicator.getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + superclass);
        }
        return (T) convert(mValue, ((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    private Object convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] arguments = parameterized.getActualTypeArguments();
            if (Map.class.isAssignableFrom(raw) && value instanceof Map) {
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    // The declared key type is ignored and every key is turned into a String,
                    // whereas the real SDK rejects Maps whose key type is not String.
                    map.put(String.valueOf(entry.getKey()), convert(entry.getValue(), arguments[1]));
                }
                return map;
            }
            if (List.class.isAssignableFrom(raw) && value instanceof List) {
                List<Object> list = new ArrayList<>();
                for (Object element : (List<?>) value) {
                    list.add(convert(element, arguments[0]));
                }
                return list;
            }
            throw new DatabaseException("Cannot convert " + value.getClass().getName() + " at " + mPath + " to " + type);
        }
        if (type == Double.class && value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (type == Long.class && value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (type == Integer.class && value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (type == Float.class && value instanceof Number) {
            return ((Number) value).floatValue();
        }
        // Any other class passes only if the value is already an instance of it, whereas the real
        // SDK also builds custom classes from Maps.
        if (type instanceof Class && !((Class<?>) type).isInstance(value)) {
            throw new DatabaseException("Cannot convert " + value.getClass().getName() + " at " + mPath + " to " + type);
        }
        return value;
    }
}
