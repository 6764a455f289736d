/*
 * Contract that returns an SLF4J Logger for a given name.
 */
package good.luck;

import org.slf4j.Logger;

public interface ILoggerFactory {
  Logger getLogger(String name);
}
