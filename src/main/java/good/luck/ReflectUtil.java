/*
 * Builds objects and resolves classes through reflection. newInstanceMatching picks a declared
 * constructor whose parameter types fit the runtime classes of the arguments. It invokes that
 * constructor and rethrows reflection failures through sneakyThrow. newMsgAttributeInfo fills a
 * MsgAttributeInfo constructor by position. loadClassFromLoaders checks the shared classLoaders
 * list before Class.forName, so loaders must be added before lookups that rely on them.
 */
package good.luck;

import com.tencent.qqnt.kernel.nativeinterface.MsgAttributeInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import java.util.ArrayList;

public final class ReflectUtil {
    /**
     * Shared and mutable; loadClassFromLoaders walks it in insertion order.
     */
    public static final ArrayList<ClassLoader> classLoaders = new ArrayList<>();

    public static <T> T newInstanceMatching(Class<?> clazz, Object... args) {
        Class<?>[] argTypes = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            // Matching uses each argument's runtime class, so every argument must be non-null; a
            // null one throws NullPointerException here.
            argTypes[i] = args[i].getClass();
        }

        // The first fitting constructor, in the order getDeclaredConstructors returns them, is
        // used.
        for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
            if (constructor.getParameterTypes().length != args.length) {
                continue;
            }
            boolean matched = true;
            Class<?>[] paramTypes = constructor.getParameterTypes();
            for (int i = 0; i < paramTypes.length; i++) {
                Class<?> paramType = paramTypes[i];
                Class<?> argType = argTypes[i];
                Class<?> unboxed = null;
                try {
                    // Mapping the wrapper to its primitive lets an Integer argument match an int
                    // parameter; there is no widening, so an Integer never matches a long.
                    if (argType.equals(Boolean.class)) unboxed = Boolean.TYPE;
                    else if (argType.equals(Integer.class)) unboxed = Integer.TYPE;
                    else if (argType.equals(Long.class)) unboxed = Long.TYPE;
                    else if (argType.equals(Byte.class)) unboxed = Byte.TYPE;
                    else if (argType.equals(Short.class)) unboxed = Short.TYPE;
                    else if (argType.equals(Float.class)) unboxed = Float.TYPE;
                    else if (argType.equals(Double.class)) unboxed = Double.TYPE;
                    else if (argType.equals(Character.class)) unboxed = Character.TYPE;
                } catch (Exception ignored) {}

                if (paramType.equals(argType)) {
                    continue;
                }
                if (paramType.equals(unboxed)) {
                    continue;
                }
                // Covers subclasses and interfaces; for example, an ArrayList argument fits a List
                // parameter.
                if (paramType.isAssignableFrom(argType)) {
                    continue;
                }
                matched = false;
                break;
            }
            if (matched) {
                constructor.setAccessible(true);
                try {
                    return (T) constructor.newInstance(args);
                } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
                    // InvocationTargetException is rethrown as is, not unwrapped.
                    throw sneakyThrow(e);
                }
            }
        }
        throw new RuntimeException(TextResources.decode("",
                new byte[]{}) + String.valueOf(clazz));
    }

    // Uses the last constructor taking at least as many parameters as given; the remaining ones stay null.
    public static Object newMsgAttributeInfo(Object... args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        Class<?> clazz = MsgAttributeInfo.class;
        Constructor<?>[] constructors = clazz.getDeclaredConstructors();
        int argCount = args.length;
        Constructor<?> lastMatching = null;

        for (Constructor<?> constructor : constructors) {
            // With 2 arguments and constructors of 1, 3 and 5 parameters in that order, the
            // 5-parameter one is kept, giving [a, b, null, null, null].
            if (constructor.getParameterCount() >= argCount) {
                lastMatching = constructor;
            }
        }

        if (lastMatching != null) {
            Object[] parsedArgs = new Object[lastMatching.getParameterCount()];
            for (int i = 0; i < argCount; i++) {
                parsedArgs[i] = args[i];
            }
            // There is no setAccessible call, so a non-public constructor fails with
            // IllegalAccessException, and a null left in a primitive slot makes newInstance throw
            // IllegalArgumentException.
            return lastMatching.newInstance(parsedArgs);
        }
        // Reached only when every constructor takes fewer parameters than were supplied; the
        // message carries the class and the argument count.
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append(TextResources.decode("",
                new byte[]{}));
        errorMessage.append(MsgAttributeInfo.class);
        errorMessage.append(TextResources.decode("",
                new byte[]{}));
        errorMessage.append(args.length);

        throw new RuntimeException(errorMessage.toString());
    }

    public static Class<?> loadClassFromLoaders(String className) throws ClassNotFoundException {
        Class<?> clazz = null;

        for (ClassLoader classLoader : classLoaders) {
            try {
                // A later success overwrites an earlier one, so the last loader in the list that
                // finds the class wins.
                clazz = classLoader.loadClass(className);
            } catch (ClassNotFoundException ignored) {}
        }
        if (clazz == null) {
            clazz = Class.forName(className);
        }
        return clazz;
    }

    // Rethrows a checked exception without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the exception leaves unchanged; the return type only lets callers
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
