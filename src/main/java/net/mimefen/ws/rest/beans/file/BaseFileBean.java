package net.mimefen.ws.rest.beans.file;

import net.mimefen.result.Result;
import net.mimefen.system.configuration.Configuration;

/**
 * Base FileBean implementation.
 */
public class BaseFileBean extends AbstractFileBean {

  /**
   * Creates a new instance of this bean.
   */
  public BaseFileBean() {
    super();
  }


  /**
   * Creates a new instance of this bean.
   *
   * @param configuration Current server configuration.
   * @param fileGroup     Group for this FileBean.
   * @param fileName      Custom filename. Must be relative and without path prefixes.
   */
  BaseFileBean(
      final Configuration configuration,
      final FileGroup fileGroup,
      final String fileName) {
    super(configuration, fileGroup, fileName);
  }


  /**
   * Base files need no content checks, so any content is accepted.
   */
  @Override
  public Result validate(final Configuration configuration) {
    return Result.SUCCESS;
  }

}
