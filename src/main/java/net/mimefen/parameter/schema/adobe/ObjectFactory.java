/*
 * Registers, through @XmlRegistry, a no-argument creator for each bound class and a JAXBElement
 * creator for each element that may stand inside a mixed content list, which JAXB uses when it
 * reads and writes those lists. Each of the eight element creators pairs one static QName with the
 * value class and the scope class named in its declaration, so the wrapper carries the element
 * name that is written back out.
 */
package net.mimefen.parameter.schema.adobe;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory for the classes of the Adobe piece info documents (background and header/footer
 * settings). The element declarations wrap the elements of the mixed content lists; they are
 * scoped to their parent type, since the same names are used elsewhere in the documents.
 * BackgroundSettingsFactory and HeaderFooterSettingsFactory extend this class to fill defaults.
 */
//CHECKSTYLE:OFF
@XmlRegistry
public class ObjectFactory {
    /**
     * Names in the empty namespace, matching namespace = "" in the declarations below; a name here
     * and in its annotation must agree, or an element written from a wrapper would not read back
     * under the same declaration.
     */
    private static final QName _HFMixedContentTypePage_QNAME = new QName("", "Page");
    private static final QName _HFMixedContentTypeDate_QNAME = new QName("", "Date");
    private static final QName _HFMixedContentTypeBates_QNAME = new QName("", "Bates");
    private static final QName _HFPageTypePageIndex_QNAME = new QName("", "PageIndex");
    private static final QName _HFPageTypePageTotalNum_QNAME = new QName("", "PageTotalNum");
    /**
     * Month, Day and Year belong to the date type, not to the content list of a header/footer
     * slot.
     */
    private static final QName _HFDateTypeMonth_QNAME = new QName("", "Month");
    private static final QName _HFDateTypeDay_QNAME = new QName("", "Day");
    private static final QName _HFDateTypeYear_QNAME = new QName("", "Year");

    /**
     * Public no-argument constructor, so JAXB and the subclasses can create the factory.
     */
    public ObjectFactory() {
    }

    public BackgroundSettings createBackgroundSettings() {
        return new BackgroundSettings();
    }

    /**
     * Returns an empty root; its element getters return null until set, while getVersion already
     * reads as 8.0.
     */
    public HeaderFooterSettings createHeaderFooterSettings() {
        return new HeaderFooterSettings();
    }

    public Color createColor() {
        return new Color();
    }

    public BGAlignmentType createBGAlignmentType() {
        return new BGAlignmentType();
    }

    public BGAppearanceType createBGAppearanceType() {
        return new BGAppearanceType();
    }

    public PageRangeType createPageRangeType() {
        return new PageRangeType();
    }

    public HFFontType createHFFontType() {
        return new HFFontType();
    }

    public HFMarginType createHFMarginType() {
        return new HFMarginType();
    }

    public HFAppearanceType createHFAppearanceType() {
        return new HFAppearanceType();
    }

    public HFElementType createHFElementType() {
        return new HFElementType();
    }

    public HFMixedContentType createHFMixedContentType() {
        return new HFMixedContentType();
    }

    public HFPageType createHFPageType() {
        return new HFPageType();
    }

    public HFDateType createHFDateType() {
        return new HFDateType();
    }

    public HFBatesNumberType createHFBatesNumberType() {
        return new HFBatesNumberType();
    }

    /**
     * Nested classes get their own creators, named after outer and inner class, so JAXB can build
     * the anonymous types used as child elements.
     */
    public BackgroundSettings.Location createBackgroundSettingsLocation() {
        return new BackgroundSettings.Location();
    }

    public BackgroundSettings.Opacity createBackgroundSettingsOpacity() {
        return new BackgroundSettings.Opacity();
    }

    public BackgroundSettings.Rotation createBackgroundSettingsRotation() {
        return new BackgroundSettings.Rotation();
    }

    public BackgroundSettings.Scale createBackgroundSettingsScale() {
        return new BackgroundSettings.Scale();
    }

    public BackgroundSettings.SourceFile createBackgroundSettingsSourceFile() {
        return new BackgroundSettings.SourceFile();
    }

    /**
     * These are plain values; to go into the content list of an HFPageType they must first be
     * wrapped by createHFPageTypePageIndex or createHFPageTypePageTotalNum below.
     */
    public HFPageType.PageIndex createHFPageTypePageIndex() {
        return new HFPageType.PageIndex();
    }

    public HFPageType.PageTotalNum createHFPageTypePageTotalNum() {
        return new HFPageType.PageTotalNum();
    }

    public HFDateType.Month createHFDateTypeMonth() {
        return new HFDateType.Month();
    }

    public HFDateType.Day createHFDateTypeDay() {
        return new HFDateType.Day();
    }

    public HFDateType.Year createHFDateTypeYear() {
        return new HFDateType.Year();
    }

    /**
     * The scope limits this Page declaration to elements inside an HFMixedContentType, so the Page
     * child of the settings root still maps straight to its HFPageType field. Example: a slot
     * holding the text "Page " and then a Page element reads as a list of one String and one
     * JAXBElement named Page.
     */
    @XmlElementDecl(namespace = "", name = "Page", scope = HFMixedContentType.class)
    public JAXBElement<HFPageType> createHFMixedContentTypePage(HFPageType value) {
        return new JAXBElement<HFPageType>(_HFMixedContentTypePage_QNAME, HFPageType.class, HFMixedContentType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Date", scope = HFMixedContentType.class)
    public JAXBElement<HFDateType> createHFMixedContentTypeDate(HFDateType value) {
        return new JAXBElement<HFDateType>(_HFMixedContentTypeDate_QNAME, HFDateType.class, HFMixedContentType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Bates", scope = HFMixedContentType.class)
    public JAXBElement<HFBatesNumberType> createHFMixedContentTypeBates(HFBatesNumberType value) {
        return new JAXBElement<HFBatesNumberType>(_HFMixedContentTypeBates_QNAME, HFBatesNumberType.class, HFMixedContentType.class, value);
    }

    /**
     * Scoped to HFPageType, so PageIndex and PageTotalNum are recognised only inside a page number
     * format.
     */
    @XmlElementDecl(namespace = "", name = "PageIndex", scope = HFPageType.class)
    public JAXBElement<HFPageType.PageIndex> createHFPageTypePageIndex(HFPageType.PageIndex value) {
        return new JAXBElement<HFPageType.PageIndex>(_HFPageTypePageIndex_QNAME, HFPageType.PageIndex.class, HFPageType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "PageTotalNum", scope = HFPageType.class)
    public JAXBElement<HFPageType.PageTotalNum> createHFPageTypePageTotalNum(HFPageType.PageTotalNum value) {
        return new JAXBElement<HFPageType.PageTotalNum>(_HFPageTypePageTotalNum_QNAME, HFPageType.PageTotalNum.class, HFPageType.class, value);
    }

    /**
     * Scoped to HFDateType, so Month, Day and Year are recognised only inside it; each pairs its
     * QName with the nested class of the same name.
     */
    @XmlElementDecl(namespace = "", name = "Month", scope = HFDateType.class)
    public JAXBElement<HFDateType.Month> createHFDateTypeMonth(HFDateType.Month value) {
        return new JAXBElement<HFDateType.Month>(_HFDateTypeMonth_QNAME, HFDateType.Month.class, HFDateType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Day", scope = HFDateType.class)
    public JAXBElement<HFDateType.Day> createHFDateTypeDay(HFDateType.Day value) {
        return new JAXBElement<HFDateType.Day>(_HFDateTypeDay_QNAME, HFDateType.Day.class, HFDateType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Year", scope = HFDateType.class)
    public JAXBElement<HFDateType.Year> createHFDateTypeYear(HFDateType.Year value) {
        return new JAXBElement<HFDateType.Year>(_HFDateTypeYear_QNAME, HFDateType.Year.class, HFDateType.class, value);
    }

}
