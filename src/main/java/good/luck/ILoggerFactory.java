package good.luck;

/**
 * Returns a Logger for the given name.
 */
public interface ILoggerFactory {
  Logger getLogger(String name);
}
