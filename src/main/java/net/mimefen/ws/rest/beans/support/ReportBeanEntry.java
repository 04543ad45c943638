package net.mimefen.ws.rest.beans.support;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.ws.rest.beans.EnvironmentBean;
import net.mimefen.ws.rest.beans.status.ServerStatusBean;

/**
 * The enum for Report files wrapped as java beans.
 *
 */
public enum ReportBeanEntry {
  /**
   * The {@link EnvironmentBean} as "system/environment.xml".
   */
  ENVIRONMENT(EnvironmentBean.class, "system/environment.xml"),

  /**
   * The {@link ServerStatusBean} as "system/server-status.xml".
   */
  SERVER_STATUS(ServerStatusBean.class, "system/server-status.xml");

  /**
   * The returned report bean class.
   */
  private final Class beanClass;

  /**
   * The file path in the report.
   */
  private final String reportPath;

  /**
   * Constructor to fill the internal information.
   *
   * @param aBeanClass The generated bean class.
   * @param aReportPath The path for the report file.
   */
  ReportBeanEntry(Class aBeanClass, String aReportPath) {
    // The bean class is a raw Class, so toXML only finds out at runtime whether the class can be
    // built from a Configuration.
    beanClass = aBeanClass;
    reportPath = aReportPath;
  }

  /**
   * Returns the path for the report file.
   *
   * @return The path for the report file.
   */
  public String getReportPath() {
    return reportPath;
  }

  /**
   * Generates the wanted {@link InputStream} with the Java Bean to pack into the report.
   *
   * @param configuration The current configuration necessary for generating the report beans
   * @return The generated {@link InputStream}.
   * @throws ResultException If something went wrong while adding the file to the report.
   */
  public InputStream toXML(Configuration configuration) throws ResultException {
    // The bean class must declare a constructor taking exactly one Configuration; without it,
    // getDeclaredConstructor throws NoSuchMethodException and the report fails with
    // UNKNOWN_EXCEPTION.
    try {
      Object bean =
          beanClass.getDeclaredConstructor(Configuration.class).newInstance(configuration);
      // getBytes() uses the platform default charset, so the XML bytes depend on the JVM's
      // encoding setting.
      return new ByteArrayInputStream(ParameterSetHelper.toXML(bean, beanClass).getBytes());
    } catch (NoSuchMethodException
        | InstantiationException
        | IllegalAccessException
        | InvocationTargetException ex) {
      // This case should not occur for valid report beans
      throw new ResultException(Result.build(net.mimefen.result.Error.UNKNOWN_EXCEPTION, ex));
    }
  }
}
