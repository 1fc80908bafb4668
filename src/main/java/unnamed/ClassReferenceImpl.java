/*
 * Wraps a Java Class and answers Kotlin-style questions about it: equality and hashing by the
 * mapped Java class, instance checks, and qualified and simple names. Names come from the
 * LangUtils mappings first and fall back to the plain Java names. Anonymous classes have no names,
 * and array classes are reported as a primitive array name or a generic Array. A static table
 * built at class load maps each function interface to its arity for isInstance.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.*;

public final class ClassReferenceImpl implements ClassContainer {

    public static final Map TYPE_MAP;
    public final Class jClass;

    public ClassReferenceImpl(final Class jClass) {
        jClass.getClass();
        this.jClass = jClass;
    }

    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(final Object o) {
        // equals and hashCode both go through JvmClassMapping.getJavaClass, so two wrappers that
        // are equal always hash the same.
        return o instanceof ClassReferenceImpl && JvmClassMapping.getJavaClass(this).equals(JvmClassMapping.getJavaClass((ClassReferenceImpl) o));
    }

    @Override
    public final int hashCode() {
        return JvmClassMapping.getJavaClass(this).hashCode();
    }

    public final boolean isInstance(final Object o) {
        final Class jClass = this.jClass;
        jClass.getClass();
        // Function types are checked by their arity.
        final Integer n = (Integer) ClassReferenceImpl.TYPE_MAP.get((Object) jClass);
        if (n != null) {
            return HelperFunctions.isPrimitiveInstance(n, o);
        }
        Class wrapperType;
        // Class.isInstance is always false for a primitive class such as int.class, so the check
        // is made against the wrapper class instead.
        if (jClass.isPrimitive()) {
            wrapperType = JvmClassMapping.getJavaClass(PrimitiveTypes.wrapperOf(jClass));
        }
        else {
            wrapperType = jClass;
        }
        return wrapperType.isInstance(o);
    }

    public final String getQualifiedName() {
        final Class jClass = this.jClass;
        jClass.getClass();
        // Anonymous and local classes have no qualified name, so null is returned for both.
        if (jClass.isAnonymousClass()) {
            return null;
        }
        if (jClass.isLocalClass()) {
            return null;
        }
        if (!jClass.isArray()) {
            final String mapped = LangUtils.mapJavaName(jClass.getName());
            // If the Java name has no mapping, the canonical name is used instead.
            return mapped != null ? mapped : jClass.getCanonicalName();
        }
        final Class componentType = jClass.getComponentType();
        String arrayName = null;
        // Only a primitive component type whose name has a mapping gets the mapped name followed
        // by Array. Object arrays and unmapped components fall through to kotlin.Array.
        if (componentType.isPrimitive()) {
            final String componentName = LangUtils.mapJavaName(componentType.getName());
            if (componentName != null) {
                arrayName = componentName + "Array";
            }
        }
        if (arrayName == null) {
            return "kotlin.Array";
        }
        return arrayName;
    }

    public final String getSimpleName() {
        final Class jClass = this.jClass;
        jClass.getClass();
        if (jClass.isAnonymousClass()) {
            return null;
        }
        String s = null;
        if (jClass.isLocalClass()) {
            // Local class names carry the enclosing member's name as a prefix.
            String simpleName = jClass.getSimpleName();
            final Method enclosingMethod = jClass.getEnclosingMethod();
            if (enclosingMethod != null) {
                // The text after the enclosing method's name and a dollar sign is kept. For
                // example, run$Helper inside method run becomes Helper, and a name without that
                // prefix is returned unchanged.
                simpleName = StringsKt.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
            }
            else {
                final Constructor enclosingConstructor = jClass.getEnclosingConstructor();
                if (enclosingConstructor != null) {
                    simpleName = StringsKt.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
                }
                else {
                    // With no enclosing method or constructor, everything up to the first dollar
                    // sign is dropped. A name with no dollar sign is returned as is.
                    final int index = StringsKt.indexOf(simpleName, '$', 0, 6);
                    if (index == -1) {
                        return simpleName;
                    }
                    simpleName = simpleName.substring(index + 1, simpleName.length());
                }
            }
            return simpleName;
        }
        if (!jClass.isArray()) {
            final String mapped = LangUtils.mapJavaSimpleName(jClass.getName());
            return mapped != null ? mapped : jClass.getSimpleName();
        }
        final Class componentType = jClass.getComponentType();
        if (componentType.isPrimitive()) {
            final String mapJavaSimpleName = LangUtils.mapJavaSimpleName(componentType.getName());
            if (mapJavaSimpleName != null) {
                s = mapJavaSimpleName + "Array";
            }
        }
        if (s == null) {
            return "Array";
        }
        return s;
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    static {
        // Maps each function interface to its arity.
        final Iterable classes = CommonUtils.asList(new Class[] { Function0.class, Function1.class, Function2.class, Function3.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class, Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class });
        // The list is presized from the collection's size, or 10 if the size is unknown.
        final ArrayList list = new ArrayList(CollectionSizes.collectionSizeOrDefault(classes, 10));
        int index = 0;
        for (final Object next : classes) {
            final int nextIndex = index + 1;
            // The index starts at 0 and grows by one for each entry, so Function0 maps to 0 and
            // Function22 maps to 22. The negative check only fires if the count overflows int.
            if (index < 0) {
                CommonUtils.throwIndexOverflow();
                throw null;
            }
            list.add(new TrafficSnapshot((Class) next, index));
            index = nextIndex;
        }
        TYPE_MAP = MapsKt.toMap(list);
    }
}
