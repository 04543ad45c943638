package net.mimefen.ws.rest.beans.file;

import net.mimefen.result.Result;
import net.mimefen.system.configuration.Configuration;

/**
 * Describes certain methods needed to handle Files within this application.
 */
public interface FileBean {

  /**
   * Validates this FileBean.
   *
   * @param configuration Current server configuration.
   * @return {@link Result#SUCCESS}, if successful. Error otherwise.
   */
  Result validate(final Configuration configuration);

}
