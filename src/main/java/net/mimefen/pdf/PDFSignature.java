/*
 * Adds one digital signature to a PDFBox document it wraps. signDocument drives the work: it
 * rejects empty or already signed documents, then createSignature finds or creates the signature
 * field, creating the AcroForm if there is none. The field and its new signature dictionary are
 * kept in fields for the later steps. signDocument then sets the certification level, fills in the
 * signature dictionary and adds an invisible or visible signature. Each visible signature's
 * options are kept so that close can release them.
 */
package net.mimefen.pdf;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.mimefen.parameter.value.SignatureCertificationLevel;
import net.mimefen.pdf.signature.BaseSignature;
import net.mimefen.pdf.signature.SigningInformation;
import net.mimefen.pdf.signature.pdfbox.PDMdp;
import net.mimefen.pdf.signature.pdfbox.PDVisibleSigImagePosition;
import net.mimefen.pdf.signature.pdfbox.PDVisibleSignDesigner;
import net.mimefen.result.Error;
import net.mimefen.result.Result;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.SignatureInterface;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.SignatureOptions;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.visible.PDVisibleSigProperties;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.jetbrains.annotations.Nullable;

class PDFSignature implements AutoCloseable {

  /**
   * The document being signed, supplied by the caller; close does not close it.
   */
  private PDDocument pdDocument = null;
  /**
   * Signature dictionary chosen by the latest createSignature call; signDocument fills it in and
   * then signs it.
   */
  private PDSignature pdSignature = null;
  /**
   * Field chosen or created by the latest createSignature call; signDocument reads it to build the
   * visible appearance.
   */
  private PDSignatureField pdSignatureFieldInUse = null;
  /**
   * Every options object built for a visible signature, held so that close can release them all.
   */
  private List<SignatureOptions> signatureOptionsList = new ArrayList<SignatureOptions>();

  PDFSignature(PDDocument document) {
    pdDocument = document;
  }

  /**
   * Counts only fields that already hold a signature value. For example, three fields with one of
   * them signed gives 1. An IOException gives 0, which signDocument treats as an unsigned
   * document.
   */
  private int countSignatures() {
    try {
      List<PDSignatureField> signatureFieldList = pdDocument.getSignatureFields();
      int numberOfSignatures = 0;
      for (PDSignatureField signatureField : signatureFieldList) {
        if (signatureField.getSignature() != null) {
          numberOfSignatures++;
        }
      }
      return numberOfSignatures;
    } catch (IOException ex) {
      return 0;
    }
  }

  /**
   * Counts all signature fields, signed or not; an IOException gives 0.
   */
  private int countSignatureFields() {
    try {
      List<PDSignatureField> signatureFieldList = pdDocument.getSignatureFields();
      return signatureFieldList.size();
    } catch (IOException ex) {
      return 0;
    }
  }


  int getNumberOfSignatures() {
    return countSignatures();
  }

  int getNumberOfSignatureFields() {
    return countSignatureFields();
  }

  /**
   * Searches the form's top-level field list by partial name, ignoring case. Returns null when the
   * document has no form or no name matches.
   */
  @Nullable
  private PDField findFieldByName(String findName) {
    if (pdDocument.getDocumentCatalog().getAcroForm() == null) {
      return null;
    }
    List<PDField> fields = pdDocument.getDocumentCatalog().getAcroForm().getFields();
    for (PDField field : fields) {
      if (field.getPartialName().equalsIgnoreCase(findName)) {
        return field;
      }
    }
    return null;
  }

  /**
   * Returns the name unchanged if no field has it. Otherwise it tries base_1, base_2 and so on,
   * always built from the original base. For example, with "Signature" and "Signature_1" taken,
   * the result is "Signature_2". Because the lookup ignores case, an existing "signature" also
   * blocks "Signature".
   */
  private String calcSignatureFieldName(String fieldName) {
    String calculatedFieldName = fieldName;
    for (int i = 1; i < Integer.MAX_VALUE; i++) { // Find a new name if it already exists
      if (findFieldByName(calculatedFieldName) == null) {
        break;
      }
      calculatedFieldName = fieldName + "_" + i;
    }
    return calculatedFieldName;
  }

  /**
   * Creates a form only when the catalog has none. Helvetica is registered under /Helv, and the
   * default appearance uses font size 0, which in PDF means auto-size, with black fill.
   */
  private PDAcroForm initAcroForm() {
    PDAcroForm acroForm = pdDocument.getDocumentCatalog().getAcroForm();
    if (acroForm == null) {
      PDFont font = PDType1Font.HELVETICA;
      PDResources resources = new PDResources();
      resources.put(COSName.getPDFName("Helv"), font);
      acroForm = new PDAcroForm(pdDocument);
      pdDocument.getDocumentCatalog().setAcroForm(acroForm);
      acroForm.setDefaultResources(resources);
      String defaultAppearanceString = "/Helv 0 Tf 0 g";
      acroForm.setDefaultAppearance(defaultAppearanceString);
    }
    return pdDocument.getDocumentCatalog().getAcroForm();
  }

  @Nullable
  PDSignatureField createSignatureField(String fieldName, PDRectangle signatureRect, int pageNum) {
    if (pdDocument.getNumberOfPages() == 0) {
      return null;                //Can't handle signatures on empty documents
    }
    PDPage page = ((pageNum >= 0) && (pageNum < pdDocument.getNumberOfPages())) ?
            pdDocument.getPage(pageNum) : pdDocument.getPage(0);
    fieldName = calcSignatureFieldName((fieldName == null) || fieldName.isEmpty() ? "Signature" : fieldName);

    PDAcroForm acroForm = initAcroForm();
    try {
      PDSignatureField pdSignatureField = new PDSignatureField(acroForm);
      pdSignatureField.setPartialName(fieldName);
      // The field's first widget carries its rectangle and page; a null rectangle falls back to
      // the default field rectangle.
      PDAnnotationWidget widget = pdSignatureField.getWidgets().get(0);
      widget.setRectangle(signatureRect == null ? SigningInformation.DEFAULT_FIELD_RECT : signatureRect);
      widget.setPage(page);
      page.getAnnotations().add(widget);
      // An incremental save writes only changed objects, and PDFBox marks the page only for fields it
      // creates itself: the page and its (now direct) annotation array are marked here.
      page.setAnnotations(page.getAnnotations());
      page.getCOSObject().setNeedToBeUpdated(true);
      // The field is registered in the form only after its widget is attached to the page.
      acroForm.getFields().add(pdSignatureField);

      return pdSignatureField;
    } catch (IOException ex) {
      return null;
    }
  }

  /**
   * NONE leaves the signature unchanged. Otherwise the DocMDP entries are merged into the
   * signature dictionary, and the catalog's /Perms is replaced with a direct dictionary whose
   * /DocMDP points to this signature.
   */
  private void setCertificationLevel(SignatureCertificationLevel access, PDSignature signature) {
    if (access.equals(SignatureCertificationLevel.NONE)) {
      return;
    }
    PDMdp accessPermissions = new PDMdp(access);
    signature.getCOSObject().addAll(accessPermissions.getCOSObject());

    COSDictionary sigDict = new COSDictionary();
    sigDict.setItem(COSName.getPDFName("DocMDP"), signature);
    sigDict.setDirect(true);
    COSDictionary catalogDict = pdDocument.getDocumentCatalog().getCOSObject();
    catalogDict.setItem(COSName.PERMS, sigDict);
  }

  /**
   * The page number from SigningInformation is 0-based. It is passed as 1-based to the designer
   * and properties and converted back at the end; for example, page 0 becomes 1 and then
   * setPage(0). The widget's rectangle is written back into signingInformation.
   */
  private SignatureOptions getOptionsForVisibleSignature(SigningInformation signingInformation,
                                                         PDSignatureField pdSignatureField) throws IOException {
    PDVisibleSigProperties signatureProperties = new PDVisibleSigProperties();
    signatureProperties.signerName(signingInformation.getName()).signerLocation(signingInformation.getLocation())
            .signatureReason(signingInformation.getReason()).page((signingInformation.getPageNumber() + 1))
            .visualSignEnabled(true);

    PDAnnotationWidget pdAnnotationWidget = pdSignatureField.getWidgets().get(0);
    PDRectangle rectangle = pdAnnotationWidget.getRectangle();
    signingInformation.setPdRectangle(rectangle);

    BufferedImage sigImage = signingInformation.getSignatureAppearance().getSignatureImage();
    if (sigImage == null) {
      // With no image, a blank transparent image of the rectangle's size is used, truncated to
      // whole pixels; for example, 150.7 by 50.2 gives 150 by 50.
      sigImage = new BufferedImage((int) rectangle.getWidth(), (int) rectangle.getHeight(), BufferedImage.TYPE_INT_ARGB);
    }
    final PDVisibleSignDesigner visibleSignatureDesigner = new PDVisibleSignDesigner(pdDocument,
            sigImage,
            (signingInformation.getPageNumber() + 1));

    visibleSignatureDesigner.xAxis(rectangle.getLowerLeftX());
    visibleSignatureDesigner.yAxis(rectangle.getLowerLeftY());

    // The appearance box starts at the origin of the appearance's own coordinates and has the
    // rectangle's size.
    float[] appearanceSize = {0, 0, rectangle.getWidth(), rectangle.getHeight()};

    visibleSignatureDesigner.formatterRectangleParameters(appearanceSize);
    // Any other image position leaves the designer's default in place.
    switch (signingInformation.getSignatureAppearance().getImagePosition()) {
      case CENTER:
        visibleSignatureDesigner.setImagePosition(PDVisibleSigImagePosition.CENTER);
        break;
      case LEFT:
        visibleSignatureDesigner.setImagePosition(PDVisibleSigImagePosition.LEFT);
        break;
      case RIGHT:
        visibleSignatureDesigner.setImagePosition(PDVisibleSigImagePosition.RIGHT);
        break;
      default:
        break;
    }
    //Add the Text to the signature
    if ((signingInformation.getCertificates() != null) && (signingInformation.getCertificates().length > 0)) {
      X509Certificate x509certificate = (X509Certificate) signingInformation.getCertificates()[0];
      if (x509certificate != null) {
        visibleSignatureDesigner.signatureText(signingInformation.getSignatureAppearance().getLeftText(x509certificate));
        visibleSignatureDesigner.signatureAdditionalText(signingInformation.getSignatureAppearance().getRightText(x509certificate));
      }
    }
    visibleSignatureDesigner.adjustForRotation();
    signatureProperties.visualSignEnabled(true);
    signatureProperties.setPdVisibleSignature(visibleSignatureDesigner);
    signatureProperties.buildSignature();
    SignatureOptions signatureOptions = new SignatureOptions();
    signatureOptions.setVisualSignature(signatureProperties.getVisibleSignature());
    // Converts the 1-based page back to the 0-based index used by SignatureOptions.
    signatureOptions.setPage(signatureProperties.getPage() - 1);
    return signatureOptions;
  }

  /**
   * Reuses a signature field with the requested name, or creates one. If a field of that name
   * exists but is not a signature field, a new field is created under a made-unique name. If the
   * chosen field already holds a signature, it returns PDF_SIGN_FIELD_IS_SIGNED.
   */
  private Result createSignature(SigningInformation signingInformation) {
    initAcroForm();
    PDField pdField = findFieldByName(signingInformation.getFieldName());

    PDSignatureField pdSignatureField;
    if (!(pdField instanceof PDSignatureField)) {
      pdSignatureField = createSignatureField(signingInformation.getFieldName(),
              signingInformation.getPdRectangle(),
              signingInformation.getPageNumber());
      if (pdSignatureField == null) {
        return Result.build(Error.PDF_SIGN_FIELD_CREATION);
      }
    } else {
      pdSignatureField = (PDSignatureField) pdField;
      // For an existing field, the caller's visibility flag is overridden by whether the field has
      // any widgets.
      signingInformation.setVisibleSignature(pdSignatureField.getWidgets().size() > 0);
    }
    pdSignatureFieldInUse = pdSignatureField;
    pdSignature = pdSignatureField.getSignature();
    if (pdSignature == null) {
      try {
        pdSignature = new PDSignature();
        pdSignatureField.setValue(pdSignature);
      } catch (IOException ex) {
        return Result.build(Error.PDF_SIGN_SIGNATURE_CREATION, ex);
      }
      return Result.SUCCESS;
    } else {
      return Result.build(Error.PDF_SIGN_FIELD_IS_SIGNED);
    }
  }

  /**
   * Returns PDF_NO_PAGES for an empty document. If any signature already exists and appending is
   * not allowed, it returns PDF_SIGN_ALREADY_SIGNED. Errors from createSignature are passed
   * through unchanged.
   */
  Result signDocument(SigningInformation signingInformation) {
    if (pdDocument.getNumberOfPages() == 0) {
      return Result.build(Error.PDF_NO_PAGES);
    }

    int signCount = countSignatures();
    if (signCount > 0 && !signingInformation.isAppendSignature()) {
      return Result.build(Error.PDF_SIGN_ALREADY_SIGNED);
    }
    Result result = createSignature(signingInformation);
    if (result.isError()) {
      return result;
    }
    // The certification entries are written before addSignature, so they are part of the
    // dictionary being signed.
    setCertificationLevel(signingInformation.getCertificationLevel(), pdSignature);

    // The Adobe PPKLite filter with a detached PKCS#7 subfilter means the signature bytes come
    // from the signature interface, built here from signingInformation.
    pdSignature.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
    pdSignature.setSubFilter(PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED);
    pdSignature.setName(signingInformation.getName());
    pdSignature.setLocation(signingInformation.getLocation());
    pdSignature.setReason(signingInformation.getReason());
    pdSignature.setContactInfo(signingInformation.getContactInformation());
    // The sign date is the current time in the default time zone.
    pdSignature.setSignDate(Calendar.getInstance());
    try {
      SignatureInterface signatureInterface = new BaseSignature(signingInformation);
      if (signingInformation.isVisibleSignature()) {
        // The field chosen or created in createSignature is used, whatever name it was stored under.
        PDSignatureField pdSignatureField = pdSignatureFieldInUse;
        SignatureOptions signatureOptions = getOptionsForVisibleSignature(signingInformation, pdSignatureField);
        // Kept in the list so that close can release it; it is not closed here.
        signatureOptionsList.add(signatureOptions);
        pdDocument.addSignature(pdSignature, signatureInterface, signatureOptions);
      } else {
        pdDocument.addSignature(pdSignature, signatureInterface);
      }

    } catch (IOException | IllegalStateException ex) {
      // Both I/O failures and illegal state failures during signing are reported as PDF_SIGN.
      return Result.build(Error.PDF_SIGN, ex);
    }

    return Result.SUCCESS;
  }

  /**
   * Closes every stored options object in the order they were added; the wrapped document is left
   * open.
   */
  @Override
  public void close() throws Exception {
    for (SignatureOptions signatureOptions : signatureOptionsList) {
      signatureOptions.close();
    }
  }
}
