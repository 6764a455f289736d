/*
 * An empty marker interface that declares no methods.
 */
package good.luck;

public interface BaseContract {
}
