/*
 * Contract for a self-describing call whose invocation may fail on class or method lookup.
 */
package good.luck;

public interface ReflectiveCallable {

  String describe();

  Object invoke(Object... params)
      throws ClassNotFoundException, NoSuchMethodException;
}
