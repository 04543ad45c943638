package net.mimefen.ws.rest.beans.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Provides all necessary data to create a support report with all files, logs and system
 * information. This includes a filter for log files.
 *
 */
@XmlRootElement(name = "support")
public class SupportBean {

  /**
   * Minimum log date to include in the report.
   *
   * <p>NOTE: This filter only applies to log-files. All others do not regard this attribute.
   */
  private Date minLogDate = null;

  /**
   * Maximum log date to include in the report.
   *
   * <p>NOTE: This filter only applies to log-files. All others do not regard this attribute.
   */
  private Date maxLogDate = null;

  /**
   * List of {@link EntryGroup} that needs to be included in the report.<br>
   * Per default that is all
   */
  private List<EntryGroup> includedGroups = new ArrayList<>();

  /** File name of the generated report archive. */
  private String reportFileName = "report.zip";

  /**
   * default constructor to create all containers.
   */
  public SupportBean() {
    // By default all groups are selected. Because the list starts full, unmarshalling may append
    // to it rather than replace it.
    includedGroups.addAll(Arrays.asList(EntryGroup.values()));
  }

  /**
   * {@link SupportBean#minLogDate} getter.
   *
   * @return minLogDate field.
   */
  @XmlElement(name = "minLogDate")
  public Date getMinLogDate() {
    return minLogDate;
  }

  /**
   * {@link SupportBean#minLogDate} setter.
   *
   * @param minLogDate new field value.
   */
  @XmlElement(name = "minLogDate")
  public void setMinLogDate(Date minLogDate) {
    // The date is compared by calendar day in the report, so the time part only matters across
    // days.
    this.minLogDate = minLogDate;
  }

  /**
   * {@link SupportBean#maxLogDate} getter.
   *
   * @return maxLogDate field.
   */
  @XmlElement(name = "maxLogDate")
  public Date getMaxLogDate() {
    return maxLogDate;
  }

  /**
   * {@link SupportBean#maxLogDate} setter.
   *
   * @param maxLogDate new field value.
   */
  @XmlElement(name = "maxLogDate")
  public void setMaxLogDate(Date maxLogDate) {
    this.maxLogDate = maxLogDate;
  }

  /**
   * {@link SupportBean#includedGroups} getter.
   * 
   * @return includedGroups field.
   */
  @XmlElement(name = "includedGroups")
  public List<EntryGroup> getIncludedGroups() {
    return includedGroups;
  }

  /**
   * {@link SupportBean#includedGroups} setter.
   *
   * @param includedGroups new field value.
   */
  @XmlElement(name = "includedGroups")
  public void setIncludedGroups(List<EntryGroup> includedGroups) {
    // A null list means all groups are included; an empty list means no files are included, only
    // the beans.
    this.includedGroups = includedGroups;
  }

  /**
   * {@link SupportBean#reportFileName} setter.
   *
   * @param reportFileName new field value.
   */
  @XmlElement(name = "reportFileName")
  public void setReportFileName(String reportFileName) {
    this.reportFileName = reportFileName;
  }

  /**
   * {@link SupportBean#reportFileName} getter.
   *
   * @return reportFileName field.
   */
  @XmlElement(name = "reportFileName")
  public String getReportFileName() {
    return reportFileName;
  }
}
